package com.caltano.platform.ui.shoppinglist.searchresults;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * View model for handling search results in shopping list.
 */
public interface ShoppingListSearchResultViewModel extends
    MviViewModel<ShoppingListSearchResultArguments,
        ShoppingListSearchResultIntent,
        ShoppingListSearchResultViewState,
        ShoppingListSearchResultExternalEvent
        > {
}
