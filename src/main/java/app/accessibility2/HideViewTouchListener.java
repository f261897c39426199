/*
 * Listens for touch-exploration changes and calls slideIn on the stored view, but only when the
 * behavior's d flag is set, exploration has just been enabled and its k field equals 1.
 */
package app.accessibility2;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideViewTouchListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final View view;
    public final HideViewOnScrollBehavior behavior;

    public HideViewTouchListener(
            HideViewOnScrollBehavior hideViewOnScrollBehavior, View view) {
        this.behavior = hideViewOnScrollBehavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // All three conditions must hold. Since d is tested first, the other two are not evaluated
        // when d is false, and disabling exploration never moves the view.
        if (this.behavior.d && enabled && this.behavior.k == 1) {
            this.behavior.slideIn(this.view);
        }
    }
}
