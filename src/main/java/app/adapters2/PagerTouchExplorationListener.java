/*
 * When touch exploration turns on, walks the views yielded by a tree iterator over the pager's
 * recycler view. It finds the first view important for accessibility and schedules focus on it.
 * Turning exploration off does nothing.
 */
package app.adapters2;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.TreeIterator;
import androidx.core.view.ViewGroupKt$iterator$1;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.android.layout.widget.PagerRecyclerView;

public final class PagerTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final PagerView pagerView;

    public PagerTouchExplorationListener(final PagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override  // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(final boolean enabled) {
        if (enabled) {
            PagerRecyclerView recyclerView = pagerView.f;
            TreeIterator iterator = new TreeIterator<>(new ViewGroupKt$iterator$1(recyclerView));
            // Find the first view that is important for accessibility.
            Object found;
            do {
                // When the iterator's field c has no more elements, the loop ends with found null,
                // so no focus task is posted.
                if (!iterator.c.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((View) found).isImportantForAccessibility());
            View view = (View) found;
            if (view != null) {
                // 1000L is in milliseconds, so the action runs one second after the state change,
                // on the found view's own message queue.
                view.postDelayed(new AccessibilityFocusRunnable(view), 1000L);
            }
        }
    }
}
