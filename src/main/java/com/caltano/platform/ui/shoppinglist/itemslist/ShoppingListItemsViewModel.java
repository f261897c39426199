/*
 * Declares the shopping list items view model contract, whose intent type is the single tab
 * visibility change intent.
 */
package com.caltano.platform.ui.shoppinglist.itemslist;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface ShoppingListItemsViewModel extends MviViewModel<ShoppingListItemsArguments, ShoppingListItemsIntent.OnTabVisibilityChange, ShoppingListItemsViewState, ShoppingListItemsExternalEvent> {
}
