/*
 * Declares the completed shopping list component's view model contract, with Object as its
 * external event type.
 */
package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface CompletedShoppingListViewModel extends MviViewModel<CompletedShoppingListArguments, CompletedShoppingListIntent, CompletedShoppingListViewState, Object> {
}
