/*
 * Composable lambda that renders TopBarShoppingListSearch for a captured search screen view state.
 */
package app.shoppinglist.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.shoppinglist.screen.ShoppingListSearchScreenKt;
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarSearchComposable implements Function2 {
    public final ShoppingListSearchScreenViewState viewState;
    public final int changed;

    public TopBarSearchComposable(ShoppingListSearchScreenViewState viewState, int changed) {
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the captured changed before updateChangedFlags, so 0 becomes 1 and 4
        // becomes 5. invoke's own flags argument is not used.
        ShoppingListSearchScreenKt.TopBarShoppingListSearch(viewState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
