/*
 * Runnable that hands the captured compose view to AndroidComposeView's static a method each time
 * it runs; that view is its only state.
 */
package app.ui2;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DeferredRelayoutRunnable implements Runnable {
    public final AndroidComposeView owner;

    public DeferredRelayoutRunnable(AndroidComposeView androidComposeView) {
        owner = androidComposeView;
    }

    @Override
    public final void run() {
        AndroidComposeView.a(owner);
    }
}
