/*
 * Empties the text held in a MutableState by writing a new TextFieldValue built from an empty
 * string, as a no-argument callback that returns Unit.
 */
package app.shoppinglist.compose;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearTextFieldAction implements Function0 {
    public final MutableState $textState;

    public ClearTextFieldAction(MutableState mutableState) {
        this.$textState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Replaces the whole value instead of editing it, so anything that reads this state next
        // sees empty text.
        this.$textState.setValue(JavaComposeBridge.textFieldValue(""));
        return Unit.INSTANCE;
    }
}
