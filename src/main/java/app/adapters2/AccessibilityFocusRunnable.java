/*
 * Deferred task that, when run, performs one accessibility action on the captured view, passing no
 * argument bundle.
 */
package app.adapters2;

import android.view.View;

public final class AccessibilityFocusRunnable implements Runnable {
    public final View view;

    public AccessibilityFocusRunnable(final View view) {
        this.view = view;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // 64 requests accessibility focus
        view.performAccessibilityAction(64, null);
    }
}
