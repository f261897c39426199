/*
 * Runnable that passes the captured accessibility delegate to the delegate class's static a
 * method, making one such call with the same delegate each time it runs.
 */
package app.ui2;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class AccessibilityRelayoutRunnable implements Runnable {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityRelayoutRunnable(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final void run() {
        AndroidComposeViewAccessibilityDelegateCompat.a(delegate);
    }
}
