/*
 * Composable lambda that renders ShoppingListScreen from a captured view model and view state. It
 * takes its flags from the changed bits captured at construction, not from the flags argument that
 * invoke receives.
 */
package app.shoppinglist.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.shoppinglist.screen.ShoppingListScreenKt;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListScreenComposable implements Function2 {
    public final ShoppingListViewModel viewModel;
    public final ShoppingListViewState viewState;
    /**
     * Only this captured value feeds the callee's flags, so two instances with different changed
     * values can pass different flags for the same view state.
     */
    public final int changed;

    public ShoppingListScreenComposable(ShoppingListViewModel viewModel, ShoppingListViewState viewState, int changed) {
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer, or the cast inside throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set before updateChangedFlags, e.g. changed 6 becomes 7. The callee takes
        // viewModel, viewState, then composer and flags.
        ShoppingListScreenKt.ShoppingListScreen(viewModel, viewState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
