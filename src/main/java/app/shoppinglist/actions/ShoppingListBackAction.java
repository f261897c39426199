/*
 * Back-press action for the shopping list screen. When the captured model state allows the back
 * button, it sends a back-pressed external event to the view model; otherwise the press is
 * ignored. Either way it returns Unit.
 */
package app.shoppinglist.actions;

import com.caltano.platform.framework.mvi.CommonExternalEvent.DidPressBack;
import com.caltano.platform.framework.mvi.CommonExternalEvent;
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingListBackAction implements Function0 {
    public final ShoppingListModelState state;
    public final DefaultShoppingListViewModel viewModel;

    public ShoppingListBackAction(final ShoppingListModelState state, final DefaultShoppingListViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is read from the state object captured at creation, not fetched from the view
        // model when the press happens.
        if (state.getBackButtonEnabled()) {
            CommonExternalEvent.DidPressBack back = new CommonExternalEvent.DidPressBack(null);
            viewModel.handleExternalEvent(back);
        }
        return Unit.INSTANCE;
    }
}
