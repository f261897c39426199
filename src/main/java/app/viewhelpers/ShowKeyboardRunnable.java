/*
 * Requests the soft keyboard for the captured view through the InputMethodManager looked up from
 * that view's context, with flags 0.
 */
package app.viewhelpers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final /* synthetic */ View $view;

    public ShowKeyboardRunnable(View view) {
        $view = view;
    }

    public void run() {
        View view = $view;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(
                view,
                0);
    }
}
