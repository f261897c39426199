/*
 * Continue-button handler: when the view state allows continuing, it hides the software keyboard
 * if there is one and then runs the continue callback; otherwise it does nothing.
 */
package app.auth.phonehint;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardThenContinue implements Function0 {
    public final SignInWithPhoneViewState $state;
    public final SoftwareKeyboardController $soft;
    public final Function0 $onContinue;

    public HideKeyboardThenContinue(SignInWithPhoneViewState signInWithPhoneViewState, SoftwareKeyboardController softwareKeyboardController, Function0 function0) {
        this.$state = signInWithPhoneViewState;
        this.$soft = softwareKeyboardController;
        this.$onContinue = function0;
    }

    @Override
    public final Object invoke() {
        if (this.$state.getCanContinue()) {
            SoftwareKeyboardController softwareKeyboardController = this.$soft;
            // A null controller skips hiding; a non-null one must be a
            // DelegatingSoftwareKeyboardController or the cast throws.
            if (softwareKeyboardController != null) {
                ((DelegatingSoftwareKeyboardController) softwareKeyboardController).hide();
            }
            // Runs after hiding, so the keyboard close is requested before the callback starts.
            this.$onContinue.invoke();
        }
        return Unit.INSTANCE;
    }
}
