// Stand-in for the AppNexus/Xandr ad view (com.appnexus.opensdk), which no registry serves: see
// AppNexus.kt. It "loads" a grey placeholder of the ad's size and reports it to its listener.
package com.appnexus.opensdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AdView extends FrameLayout {
    private AdListener listener;
    private final Map<String, List<String>> keywords = new LinkedHashMap<>();
    private String placementID;
    protected AdType adType = AdType.UNKNOWN;
    private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER;
    private AppEventListener appEventListener;

    protected AdView(Context context) {
        super(context);
    }

    public String getPlacementID() { return placementID; }
    public void setPlacementID(String placementID) { this.placementID = placementID; }
    public AdType getAdType() { return adType; }
    public ANClickThroughAction getClickThroughAction() { return clickThroughAction; }
    public void setClickThroughAction(ANClickThroughAction action) { clickThroughAction = action; }
    public AppEventListener getAppEventListener() { return appEventListener; }
    public void setAppEventListener(AppEventListener listener) { appEventListener = listener; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void addCustomKeywords(String key, String value) {
        List<String> values = keywords.get(key);
        if (values == null) {
            values = new ArrayList<>();
            keywords.put(key, values);
        }
        values.add(value);
    }

    /** The placeholder's size, in pixels. */
    protected abstract AdSize placeholderSize();

    /** How long the ad server takes to answer a request, in milliseconds of the app's clock. */
    protected long requestMillis() { return 0; }

    /** Loads the placeholder on the main thread; false when the view has no placement id. */
    public boolean loadAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (placementID == null || placementID.isEmpty()) {
            handler.post(() -> {
                if (listener != null) listener.onAdRequestFailed(this, ResultCode.INVALID_REQUEST);
            });
            return false;
        }
        handler.postDelayed(() -> {
            removeAllViews();
            AdSize size = placeholderSize();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(size.getWidth(), size.getHeight()));
            adType = AdType.BANNER;
            if (listener != null) listener.onAdLoaded(this);
        }, requestMillis());
        return true;
    }

    public void activityOnDestroy() {
        removeAllViews();
        listener = null;
    }
}
