/*
 * Stand-in for the AdMob SDK, which is not available here. It shows no ads: every request
 * answers "no ad" on the main looper, as a network answer would come later.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
