/*
 * Calls the old-style ManualListItem composable with a captured text field MutableState and manual
 * view state, drawing into the Composer passed to invoke. The same MutableState object is handed
 * on each call, so the composable sees its current text.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Manual;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemManualLambda implements Function2 {
    public final int $$changed;
    public final OldSwiftlyShoppingListItemViewState.Manual $manualViewState;
    /**
     * The shared text field state. ManualListItem receives it ahead of the manual view state.
     */
    public final MutableState $textFieldState;

    public OldShoppingListItemManualLambda(OldSwiftlyShoppingListItemViewState.Manual oldSwiftlyShoppingListItemViewState$Manual, MutableState mutableState, int i) {
        this.$manualViewState = oldSwiftlyShoppingListItemViewState$Manual;
        this.$textFieldState = mutableState;
        this.$$changed = i;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is only null-checked, throwing
     * NullPointerException if null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags; for example, 2
        // becomes 3.
        OldSwiftlyShoppingListItemKt.ManualListItem(this.$textFieldState, this.$manualViewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
