/*
 * Stand-in for the Adad ad SDK, which is not available here. It shows no ads: every request
 * answers "failed to load" on the main looper, as a network answer would come later.
 */
package ir.adad.client;

import org.json.JSONObject;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onMessageReceive(JSONObject message);

    void onRemoveAdsRequested();
}
