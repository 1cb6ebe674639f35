/*
 * Stand-in for the Tapsell ad SDK, which is not available here. It shows no ads: every request
 * answers "no ad available" on the main looper, as a network answer would come later.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tapsell {
    public static void initialize(Context context, String appKey) {
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options,
                                 final TapsellAdRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAdAvailable();
            }
        });
    }

    public static void setRewardListener(TapsellRewardListener listener) {
    }
}
