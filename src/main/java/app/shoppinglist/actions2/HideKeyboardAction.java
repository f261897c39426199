/*
 * Hides the software keyboard through the stored controller when one was provided.
 */
package app.shoppinglist.actions2;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;

    public HideKeyboardAction(SoftwareKeyboardController softwareKeyboardController) {
        this.keyboardController = softwareKeyboardController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        // A null controller means there is nothing to hide, so the call does nothing. A non-null
        // controller of any other class than DelegatingSoftwareKeyboardController throws on the
        // cast.
        if (softwareKeyboardController != null) {
            ((DelegatingSoftwareKeyboardController) softwareKeyboardController).hide();
        }
        return Unit.INSTANCE;
    }
}
