package com.caltano.platform.ui.shoppinglist.searchoptions;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * View model for handling search options.
 */
public interface ShoppingListSearchOptionsViewModel extends
    MviViewModel<ShoppingListSearchOptionsArguments,
        ShoppingListSearchOptionsIntent,
        ShoppingListSearchOptionsViewState,
        ShoppingListSearchOptionsExternalEvents
        > {
}
