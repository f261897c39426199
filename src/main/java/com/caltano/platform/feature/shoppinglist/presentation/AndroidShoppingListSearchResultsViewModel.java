/*
 * Wraps a shopping list search results view model for the Android side; all behavior comes from
 * the wrapper base class, with the four search result types fixed.
 */
package com.caltano.platform.feature.shoppinglist.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultArguments;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultExternalEvent;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultIntent;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState;

public final class AndroidShoppingListSearchResultsViewModel extends MviViewModelWrapper<ShoppingListSearchResultArguments, ShoppingListSearchResultIntent, ShoppingListSearchResultViewState, ShoppingListSearchResultExternalEvent> {
    /**
     * The given view model goes straight to the base; it arrives as a raw type, so its type
     * arguments are not checked here.
     */
    public AndroidShoppingListSearchResultsViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
