/*
 * Listens for scroll changes in a view tree and, on each change, calls AndroidComposeView's static
 * b method with the captured view.
 */
package app.ui2;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView owner;

    public ScrollChangedListener(AndroidComposeView androidComposeView) {
        owner = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        AndroidComposeView.b(owner);
    }
}
