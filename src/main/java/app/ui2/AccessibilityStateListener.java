/*
 * Keeps the accessibility delegate's n_3 list in step with whether accessibility is on, replacing
 * that list on every state change the AccessibilityManager reports.
 */
package app.ui2;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener
        implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = delegate;
        // When enabled, it asks j for the enabled services with feedback mask -1, which has all
        // bits set and so matches every feedback type. When disabled, it stores the empty list
        // rather than null.
        androidComposeViewAccessibilityDelegateCompat.n_3 = z ? androidComposeViewAccessibilityDelegateCompat.j.getEnabledAccessibilityServiceList(-1) : EmptyList.INSTANCE;
    }
}
