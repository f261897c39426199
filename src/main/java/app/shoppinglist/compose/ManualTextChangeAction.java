/*
 * Links a text field's MutableState to a manual list item's text callback. The state is read only
 * when the action runs, so the callback receives whatever text is current at that moment.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Manual;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit action that hands the current text field value to the manual state's onTextChange.
 */
public final class ManualTextChangeAction implements Function0 {
    public final MutableState $textState;
    public final OldSwiftlyShoppingListItemViewState.Manual $manualState;

    public ManualTextChangeAction(OldSwiftlyShoppingListItemViewState.Manual oldSwiftlyShoppingListItemViewState$Manual, MutableState mutableState) {
        this.$manualState = oldSwiftlyShoppingListItemViewState$Manual;
        this.$textState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state must hold a TextFieldValue or the cast throws. Only its plain text is handed
        // on; selection and composition ranges are not.
        this.$manualState.getOnTextChange().invoke(((TextFieldValue) this.$textState.getValue()).getText());
        return Unit.INSTANCE;
    }
}
