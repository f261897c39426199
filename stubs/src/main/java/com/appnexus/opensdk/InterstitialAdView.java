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

    /**
     * The SDK asks the ad server for an interstitial when it loads, and the answer takes a round
     * trip: half a second here. Answered at once (the backend stand-in's placement too takes no app
     * time), the splash's interstitial completed within the 300 ms after the switch to it in which
     * the app's context switcher drops another switch, and the switch to the home page was lost.
     */
    @Override
    protected long requestMillis() {
        return 500;
    }

    @Override
    protected AdSize placeholderSize() {
        return new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
