/*
 * Wraps a shopping list view model for Android, routing arguments, intents, view states and
 * external events through the MVI wrapper. It also exposes the same wrapped instance for callers
 * that need it directly.
 */
package com.caltano.platform.feature.shoppinglist.presentation.screen

import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListArguments
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListExternalEvent
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListIntent
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewState

public class AndroidShoppingListViewModel(
    viewModel: ShoppingListViewModel,
) : MviViewModelWrapper<ShoppingListArguments, ShoppingListIntent, ShoppingListViewState, ShoppingListExternalEvent>(viewModel) {
    public val shoppingListViewModel: ShoppingListViewModel = viewModel
}
