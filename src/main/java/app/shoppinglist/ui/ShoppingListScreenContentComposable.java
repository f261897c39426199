/*
 * Composable lambda that renders ShoppingListItems for a captured view model and view state.
 */
package app.shoppinglist.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.shoppinglist.screen.ShoppingListScreenKt;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewState;

import kotlin.jvm.functions.Function2;

public final class ShoppingListScreenContentComposable implements Function2 {
    public final ShoppingListViewModel viewModel;
    public final ShoppingListViewState viewState;
    /**
     * Changed bits captured at creation. invoke sets bit 0 on them before updateChangedFlags, so 4
     * becomes 5, and it does not read invoke's own flags argument.
     */
    public final int changed;

    public ShoppingListScreenContentComposable(ShoppingListViewModel viewModel, ShoppingListViewState viewState, int changed) {
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The captured changed is passed with bit 0 set, through updateChangedFlags. The callee's result is
        // returned instead of Unit.
        ShoppingListScreenKt.ShoppingListItems(viewModel, viewState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Unit is returned whatever ShoppingListItems produces, so callers always get
        // Unit.INSTANCE back.
        return Unit.INSTANCE;
    }
}
