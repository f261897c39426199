package app.compose.text;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes an IME action on to the text-field state's action runner and returns Unit.
 */
public final class ImeActionHandler implements Function1 {
    public final LegacyTextFieldState textFieldState;

    public ImeActionHandler(LegacyTextFieldState textFieldState) {
        this.textFieldState = textFieldState;
    }

    @Override
    public final Object invoke(Object imeActionWrapper) {
        // Any argument that is not an ImeAction makes this cast throw ClassCastException. The int
        // read from it is forwarded to runAction_KlQnJC8.
        int action = ((ImeAction) imeActionWrapper).a;
        this.textFieldState.r.runAction_KlQnJC8(action);
        return Unit.INSTANCE;
    }
}
