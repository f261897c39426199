package com.caltano.platform.ui.shoppinglist.search

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel

/**
 * View model for handling the search options and search results.
 */
interface ShoppingListSearchScreenViewModel : ScreenViewModel<ShoppingListSearchScreenArguments, Nothing, ShoppingListSearchScreenViewState, ShoppingListSearchScreenExternalEvent> {
    /**
     * Returns the view model for handling search options.
     */
    val shoppingListSearchOptionsViewModel: ShoppingListSearchOptionsViewModel

    /**
     * Returns the view model for handling search results.
     */
    val shoppingListSearchResultViewModel: ShoppingListSearchResultViewModel

    /**
     * Returns the view model for handling user's selected store.
     */
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
}
