/*
 * Adapts a shared shopping list search view model for Android by handing it to the MVI wrapper and
 * exposing its three child view models. The child fields are read once at construction, so the
 * wrapper returns whatever instances the wrapped model held at that moment.
 */
package com.caltano.platform.feature.shoppinglist.presentation

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenArguments
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenExternalEvent
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel

/**
 * Delegates the MVI flow to the wrapped view model, which takes no intent of its own, and hands out the same
 * child view models that it holds.
 */
public class AndroidShoppingListSearchScreenViewModel(
    viewModel: ShoppingListSearchScreenViewModel,
) : MviViewModelWrapper<ShoppingListSearchScreenArguments, Nothing, ShoppingListSearchScreenViewState, ShoppingListSearchScreenExternalEvent>(viewModel),
    ShoppingListSearchScreenViewModel {
    /**
     * Captured from the wrapped model at construction, so a later reassignment on the wrapped side
     * would not show through here.
     */
    override val shoppingListSearchOptionsViewModel: ShoppingListSearchOptionsViewModel =
        viewModel.shoppingListSearchOptionsViewModel

    override val shoppingListSearchResultViewModel: ShoppingListSearchResultViewModel =
        viewModel.shoppingListSearchResultViewModel

    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel =
        viewModel.usersCurrentStoreViewModel
}
