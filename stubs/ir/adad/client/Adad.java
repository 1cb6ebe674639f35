/*
 * Stand-in for the Adad ad SDK, which is not available here. It shows no ads: every request
 * answers "failed to load" on the main looper, as a network answer would come later.
 */
package ir.adad.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Adad {
    public static void initialize(Context context) {
    }

    public static void prepareInterstitialAd() {
    }

    public static void prepareInterstitialAd(InterstitialAdListener listener) {
        answerNoAd(listener);
    }

    public static void showInterstitialAd(Context context) {
    }

    public static void prepareVideoAd(VideoAdListener listener) {
        answerNoAd(listener);
    }

    private static void answerNoAd(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad();
            }
        });
    }

    public static void showVideoAd(Context context) {
    }
}
