/*
 * Calls the old-style TextListItem composable with a captured modifier and text-value view state,
 * drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.TextValue;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemTextValueLambda implements Function2 {
    public final int $$changed;
    public final OldSwiftlyShoppingListItemViewState.TextValue $textValueState;
    /**
     * Passed to TextListItem before the text-value state, which is the reverse of the
     * constructor's order.
     */
    public final Modifier $modifier;

    public OldShoppingListItemTextValueLambda(OldSwiftlyShoppingListItemViewState.TextValue oldSwiftlyShoppingListItemViewState$TextValue, Modifier modifier, int i) {
        this.$textValueState = oldSwiftlyShoppingListItemViewState$TextValue;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is only null-checked, throwing
     * NullPointerException if null, and is otherwise ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured mask before updateChangedFlags; for example, 8 becomes 9.
        OldSwiftlyShoppingListItemKt.TextListItem(this.$modifier, this.$textValueState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
