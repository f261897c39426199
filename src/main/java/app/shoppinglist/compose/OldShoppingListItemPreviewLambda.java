/*
 * Calls the top-level old-style shopping list item composable with a captured modifier, view state
 * and defaults mask, drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemPreviewLambda implements Function2 {
    /**
     * Defaults mask that is forwarded unchanged as the last argument.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final OldSwiftlyShoppingListItemViewState $viewState;

    /**
     * Only the second int is stored, as $$default. The first int is not kept.
     */
    public OldShoppingListItemPreviewLambda(Modifier modifier, OldSwiftlyShoppingListItemViewState oldSwiftlyShoppingListItemViewState, int i, int i2) {
        this.$modifier = modifier;
        this.$viewState = oldSwiftlyShoppingListItemViewState;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are built from the constant 1 rather than from a captured mask, so
        // every call passes the same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OldSwiftlyShoppingListItemKt.OldSwiftlyShoppingListItem(this.$modifier, this.$viewState, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
