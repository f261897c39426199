package com.caltano.platform.ui.shoppinglist.search;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * View model for handling the search options and search results.
 */
public interface ShoppingListSearchScreenViewModel extends
    ScreenViewModel<ShoppingListSearchScreenArguments,
        Object,
        ShoppingListSearchScreenViewState,
        ShoppingListSearchScreenExternalEvent
        > {

  /**
   * Returns the view model for handling search options.
   */
  @NotNull
  ShoppingListSearchOptionsViewModel getShoppingListSearchOptionsViewModel();

  /**
   * Returns the view model for handling search results.
   */
  @NotNull
  ShoppingListSearchResultViewModel getShoppingListSearchResultViewModel();

  /**
   * Returns the view model for handling user's selected store.
   */
  @NotNull
  UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();

}
