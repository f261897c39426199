/*
 * Adapts the dialog to KeyEventDispatcher.Component. It forwards each key event to the dialog's
 * superDispatchKeyEvent and returns that result unchanged, so the dispatcher decides whether the
 * event was handled.
 */
package app.dialog;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class AppCompatDialogKeyDispatcher implements KeyEventDispatcher.Component {

    public final AppCompatDialog dialog;

    public AppCompatDialogKeyDispatcher(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override // androidx.core.view.KeyEventDispatcher.Component
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.dialog.superDispatchKeyEvent(event);
    }
}
