/*
 * Declares the shopping list screen's view model contract, tying its arguments, intents, view
 * state and external events together.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface ShoppingListViewModel extends ScreenViewModel<ShoppingListArguments, ShoppingListIntent, ShoppingListViewState, ShoppingListExternalEvent> {
}
