/*
 * Clears a text field by setting its MutableState to the empty string, then reporting that empty
 * value through onValueChange, and returns Unit.
 */
package app.compose.inputs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
    public final Function1 onValueChange;
    public final MutableState textState;

    public ClearTextAction(MutableState textState, Function1 onValueChange) {
        this.textState = textState;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke() {
        // The state is updated before the callback runs, so a callback that reads textState
        // already sees the cleared value.
        textState.setValue("");
        onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
