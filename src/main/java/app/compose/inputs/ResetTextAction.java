/*
 * Resets a text input by writing the empty string into its MutableState and then passing the same
 * empty string to onValueChange; the result is Unit.
 */
package app.compose.inputs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetTextAction implements Function0 {
    public final Function1 onValueChange;
    public final MutableState textState;

    public ResetTextAction(MutableState textState, Function1 onValueChange) {
        this.textState = textState;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke() {
        // Observers see the state already reset to "" when onValueChange runs, because the write
        // comes first.
        textState.setValue("");
        onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
