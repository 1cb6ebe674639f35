/*
 * Stand-in for the Tapsell ad SDK, which is not available here. It shows no ads: every request
 * answers "no ad available" on the main looper, as a network answer would come later.
 */
package ir.tapsell.sdk;

public interface TapsellAdRequestListener {
    void onError(String error);

    void onAdAvailable(TapsellAd ad);

    void onNoAdAvailable();

    void onNoNetwork();

    void onExpiring(TapsellAd ad);
}
