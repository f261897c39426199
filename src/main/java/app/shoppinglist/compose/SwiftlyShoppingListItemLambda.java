/*
 * Calls the top-level newer shopping list item composable with a captured view state, modifier,
 * changed mask and defaults mask, drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyShoppingListItemLambda implements Function2 {
    public final int $$changed;
    /**
     * Defaults mask forwarded unchanged as the last argument.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final SwiftlyShoppingListItemViewState $viewState;

    public SwiftlyShoppingListItemLambda(SwiftlyShoppingListItemViewState swiftlyShoppingListItemViewState, Modifier modifier, int i, int i2) {
        this.$viewState = swiftlyShoppingListItemViewState;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is only null-checked and never
     * read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SwiftlyShoppingListItemViewState swiftlyShoppingListItemViewState = this.$viewState;
        Modifier modifier = this.$modifier;
        // The captured changed mask gets bit 0 set before updateChangedFlags, while $$default is
        // passed through untouched; for example, 0 becomes 1 and 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SwiftlyShoppingListItemKt.SwiftlyShoppingListItem(swiftlyShoppingListItemViewState, modifier, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
