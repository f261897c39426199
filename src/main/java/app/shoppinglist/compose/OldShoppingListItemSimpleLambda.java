/*
 * Calls the old-style SimpleListItem composable for a captured simple view state and modifier,
 * using the Composer passed to invoke, and returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Simple;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemSimpleLambda implements Function2 {
    public final int $$changed;
    public final OldSwiftlyShoppingListItemViewState.Simple $simpleState;
    /**
     * Passed to SimpleListItem first, ahead of the state, although the constructor lists the state
     * first.
     */
    public final Modifier $modifier;

    public OldShoppingListItemSimpleLambda(OldSwiftlyShoppingListItemViewState.Simple oldSwiftlyShoppingListItemViewState$Simple, Modifier modifier, int i) {
        this.$simpleState = oldSwiftlyShoppingListItemViewState$Simple;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is only null-checked and its
     * value never used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured mask has bit 0 set before updateChangedFlags; for example, 0 becomes 1 and
        // 2 becomes 3.
        OldSwiftlyShoppingListItemKt.SimpleListItem(this.$modifier, this.$simpleState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
