// Stand-in for the AppNexus/Xandr banner (com.appnexus.opensdk): see AppNexus.kt and AdView.java.
package com.appnexus.opensdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a placeholder of the first ad size, 320 by 50 unless setAdSizes gets a non-empty list; it
 * never auto-refreshes, and the resize and video setters do nothing.
 */
public class BannerAdView extends AdView {
    public enum AdAlignment { TOP_LEFT, TOP_CENTER, CENTER, BOTTOM_CENTER }

    private List<AdSize> sizes = Collections.singletonList(new AdSize(320, 50));
    private AdAlignment alignment = AdAlignment.CENTER;
    private int autoRefreshInterval;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(ArrayList<AdSize> adSizes) {
        if (!adSizes.isEmpty()) sizes = adSizes;
    }

    public void setAdAlignment(AdAlignment alignment) { this.alignment = alignment; }
    public int getAutoRefreshInterval() { return autoRefreshInterval; }
    public void setAutoRefreshInterval(int interval) { autoRefreshInterval = interval; }
    public void setResizeAdToFitContainer(boolean resize) {}
    public void setExpandsToFitScreenWidth(boolean expand) {}
    public void setAllowVideoDemand(boolean allow) {}

    /** Lazy loading waits for loadLazyAd. */
    public boolean enableLazyLoad() { return true; }

    public boolean loadLazyAd() { return loadAd(); }

    public int getAdWidth() { return sizes.get(0).getWidth(); }
    public int getAdHeight() { return sizes.get(0).getHeight(); }

    @Override
    protected AdSize placeholderSize() { return sizes.get(0); }
}
