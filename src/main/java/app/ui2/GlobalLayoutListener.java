/*
 * Listens for global layout passes on a view tree and, on each pass, calls AndroidComposeView's
 * static c method with the captured view.
 */
package app.ui2;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView owner;

    public GlobalLayoutListener(AndroidComposeView androidComposeView) {
        owner = androidComposeView;
    }

    @Override
    public final void onGlobalLayout() {
        AndroidComposeView.c(owner);
    }
}
