/*
 * Calls the Manual composable of the newer shopping list item with six captured values: icon,
 * modifier, text, bare text input, button and click callback. It draws into the Composer passed to
 * invoke and returns Unit. The click callback is passed on as-is, not called here, so whatever
 * runs on click is decided by the caller that built this object.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwiftlyShoppingListItemButtonLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyButtonViewState $button;
    public final SwiftlyIconViewState $icon;
    public final Modifier $modifier;
    /**
     * Handed to Manual without being invoked; it runs only if Manual calls it.
     */
    public final Function0 $onClick;
    public final SwiftlyTextViewState $text;
    public final SwiftlyTextInputViewState.Bare $textInput;

    /**
     * The constructor's parameter order matches the argument order of the Manual call, so the two
     * stay aligned. Reordering either one needs a matching change in the other.
     */
    public SwiftlyShoppingListItemButtonLambda(SwiftlyIconViewState swiftlyIconViewState, Modifier modifier, SwiftlyTextViewState swiftlyTextViewState, SwiftlyTextInputViewState.Bare bare, SwiftlyButtonViewState swiftlyButtonViewState, Function0 function0, int i) {
        this.$icon = swiftlyIconViewState;
        this.$modifier = modifier;
        this.$text = swiftlyTextViewState;
        this.$textInput = bare;
        this.$button = swiftlyButtonViewState;
        this.$onClick = function0;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer argument is only null-checked, a null
     * throws NullPointerException, and its value is unused.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the captured mask sets bit 0 before updateChangedFlags; for example, 0
        // becomes 1 and 4 becomes 5.
        SwiftlyShoppingListItemKt.Manual(this.$icon, this.$modifier, this.$text, this.$textInput, this.$button, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
