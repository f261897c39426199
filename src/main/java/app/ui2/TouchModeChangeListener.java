/*
 * Mirrors the view tree's touch mode into the compose view's input mode state, so anything reading
 * that snapshot state sees each switch between touch and non-touch input.
 */
package app.ui2;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeChangeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView owner;

    public TouchModeChangeListener(AndroidComposeView androidComposeView) {
        owner = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        InputModeManagerImpl t0 = owner.t0;
        MutableState<InputMode> mutableState = t0.b;
        // Touch mode maps to input mode 1 and any other mode maps to 2; the raw int is boxed into
        // an InputMode before it is set.
        int inputMode = isInTouchMode ? 1 : 2;
        InputMode inputMode2 = InputMode.box_impl(inputMode);
        ((SnapshotMutableStateImpl) mutableState).setValue(inputMode2);
    }
}
