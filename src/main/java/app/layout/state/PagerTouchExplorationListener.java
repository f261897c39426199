/*
 * Forwards accessibility touch-exploration changes to the pager model captured at construction.
 * Each change passes the new enabled flag to PagerModel.a along with that model.
 */
package app.layout.state;

import android.view.accessibility.AccessibilityManager;

import com.urbanairship.android.layout.model.PagerModel;

public final class PagerTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final PagerModel pagerModel;

    public PagerTouchExplorationListener(PagerModel pagerModel) {
        this.pagerModel = pagerModel;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        PagerModel.a(pagerModel, enabled);
    }
}
