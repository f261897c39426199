/*
 * Binds a view model and a shopping-list item into a no-argument callback. invoke() reads the
 * item's id and title, wraps them in an OnFindItemPressed intent and hands it to the view model.
 * It then returns Unit, as Kotlin expects from a Unit-returning lambda.
 */
package app.shoppinglist.state;

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListIntent;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FindItemIntentThunk
implements Function0 {
    public final DefaultActiveShoppingListViewModel viewModel;
    public final ShoppingListItem item;

    public FindItemIntentThunk(DefaultActiveShoppingListViewModel defaultActiveShoppingListViewModel, ShoppingListItem shoppingListItem) {
        this.viewModel = defaultActiveShoppingListViewModel;
        this.item = shoppingListItem;
    }

    @Override
    public final Object invoke() {
        // The casts require the item to be a WriteIn; any other ShoppingListItem subtype throws
        // ClassCastException when the callback runs, not at construction.
        String id = ((ShoppingListItem.WriteIn)this.item).getId();
        String title = ((ShoppingListItem.WriteIn)this.item).getTitle();
        ActiveShoppingListIntent.OnFindItemPressed onFindItemPressed = new ActiveShoppingListIntent.OnFindItemPressed(id, title);
        this.viewModel.onIntent(onFindItemPressed);
        return Unit.INSTANCE;
    }
}
