/*
 * Calls the old-style CompletedListItem composable with a captured modifier and completed view
 * state. The Composer comes from invoke's first argument, and the result is Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Completed;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemCompletedLambda implements Function2 {
    public final int $$changed;
    public final OldSwiftlyShoppingListItemViewState.Completed $completedState;
    /**
     * Passed first to CompletedListItem, ahead of the state, even though the constructor takes the
     * state first.
     */
    public final Modifier $modifier;

    public OldShoppingListItemCompletedLambda(OldSwiftlyShoppingListItemViewState.Completed oldSwiftlyShoppingListItemViewState$Completed, Modifier modifier, int i) {
        this.$completedState = oldSwiftlyShoppingListItemViewState$Completed;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer is only null-checked, so passing null
     * throws NullPointerException, and its value is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured mask before updateChangedFlags; for example, 2 becomes 3.
        OldSwiftlyShoppingListItemKt.CompletedListItem(this.$modifier, this.$completedState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
