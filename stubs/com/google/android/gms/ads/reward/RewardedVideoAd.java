/*
 * Stand-in for the AdMob SDK, which is not available here. It shows no ads: every request
 * answers "no ad" on the main looper, as a network answer would come later.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();
}
