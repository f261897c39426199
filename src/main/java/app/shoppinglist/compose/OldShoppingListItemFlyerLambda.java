/*
 * Calls the old-style FlyerListItem composable with a captured modifier and flyer view state,
 * drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Flyer;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemFlyerLambda implements Function2 {
    public final int $$changed;
    public final OldSwiftlyShoppingListItemViewState.Flyer $flyerState;
    /**
     * Passed to FlyerListItem ahead of the flyer state, the reverse of the constructor's parameter
     * order.
     */
    public final Modifier $modifier;

    public OldShoppingListItemFlyerLambda(OldSwiftlyShoppingListItemViewState.Flyer oldSwiftlyShoppingListItemViewState$Flyer, Modifier modifier, int i) {
        this.$flyerState = oldSwiftlyShoppingListItemViewState$Flyer;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer argument is checked only for null and
     * otherwise ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured mask has bit 0 set before updateChangedFlags; for example, 6 becomes 7, and
        // an odd value like 7 stays 7.
        OldSwiftlyShoppingListItemKt.FlyerListItem(this.$modifier, this.$flyerState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
