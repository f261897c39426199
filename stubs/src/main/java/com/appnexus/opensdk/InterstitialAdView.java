// Stand-in for the AppNexus/Xandr interstitial (com.appnexus.opensdk): see AppNexus.kt and
// AdView.java. Showing it keeps the ad activity in b0 until the ad is closed.
package com.appnexus.opensdk;

import android.content.Context;
import android.view.ViewGroup;

public class InterstitialAdView extends AdView {
    /** The activity showing the interstitial, while it is shown. */
    public static final class AdActivityImplementation {
        public void destroy() {}
    }

    public AdActivityImplementation b0;

    /** Set while the screen that shows the interstitial is paused. */
    public boolean d0;

    public InterstitialAdView(Context context) {
        super(context);
    }

    /** Shows the loaded placeholder; a delay of -1 keeps it until it is closed. */
    public boolean showWithAutoDismissDelay(int delayInSeconds) {
        b0 = new AdActivityImplementation();
        return true;
    }

    @Override
    protected AdSize placeholderSize() {
        return new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
