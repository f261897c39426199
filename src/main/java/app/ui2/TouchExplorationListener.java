/*
 * Refreshes the accessibility delegate's n_3 list each time touch exploration is turned on or off.
 */
package app.ui2;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = delegate;
        // Unlike the accessibility-state listener, this ignores the flag: j is queried with mask
        // -1 for every feedback type in both cases, so turning exploration off still stores the
        // current list of enabled services.
        androidComposeViewAccessibilityDelegateCompat.n_3 = androidComposeViewAccessibilityDelegateCompat.j.getEnabledAccessibilityServiceList(-1);
    }
}
