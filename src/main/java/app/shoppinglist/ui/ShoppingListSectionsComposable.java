/*
 * Composable lambda that renders ShoppingListSections from a captured items view state, items view
 * model and in-content alert state.
 */
package app.shoppinglist.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.shoppinglist.screen.ShoppingListSectionsKt;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel;
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListSectionsComposable implements Function2 {
    /**
     * All three fields are final and set once, so each invoke renders the same three inputs.
     */
    public final ShoppingListItemsViewState viewState;
    public final ShoppingListItemsViewModel viewModel;
    public final InContentAlertViewState alertViewState;

    public ShoppingListSectionsComposable(ShoppingListItemsViewState viewState, ShoppingListItemsViewModel viewModel, InContentAlertViewState alertViewState, int changed) {
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.alertViewState = alertViewState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments follow the constructor's order, view state, view model and alert state, with
        // the composer and flags appended. The flags are always updateChangedFlags(1) and do not
        // depend on invoke's second argument.
        ShoppingListSectionsKt.ShoppingListSections(viewState, viewModel, alertViewState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
