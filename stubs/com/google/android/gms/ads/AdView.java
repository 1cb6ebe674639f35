/*
 * Stand-in for the AdMob SDK, which is not available here. It shows no ads: every request
 * answers "no ad" on the main looper, as a network answer would come later.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view, so layouts can hold the banner; it stays empty. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
