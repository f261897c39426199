/*
 * Declares the active shopping list component's view model contract, fixing its arguments,
 * intents, view state and external events.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface ActiveShoppingListViewModel extends MviViewModel<ActiveShoppingListArguments, ActiveShoppingListIntent, ActiveShoppingListViewState, ActiveShoppingListExternalEvent> {
}
