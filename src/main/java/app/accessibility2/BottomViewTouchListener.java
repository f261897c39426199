/*
 * Listens for touch-exploration changes and calls slideUp on the stored view when exploration
 * turns on while the behavior's j field equals 1.
 */
package app.accessibility2;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewTouchListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final View view;
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewTouchListener(
            HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior, View view) {
        this.behavior = hideBottomViewOnScrollBehavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Turning exploration off never moves the view, and neither does turning it on when j
        // holds any value other than 1.
        if (enabled && this.behavior.j == 1) {
            this.behavior.slideUp(this.view);
        }
    }
}
