package app.shoppinglist

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

/**
 * Puts the search results into the loading state and clears the results and the error state
 */
internal class SearchResultsLoadingUpdate(val loading: Boolean) :
    (ShoppingListSearchResultModelState) -> ShoppingListSearchResultModelState {
    override fun invoke(modelState: ShoppingListSearchResultModelState): ShoppingListSearchResultModelState {
        // Products and errorState are cleared together, so neither an old list nor an empty state
        // shows while loading. commonState.error is left as it is.
        return modelState.copy(
            commonState =
                modelState.commonState.copy(
                    dataLoadState = LoadState.Loading(loading),
                ),
            hProductCardViewStates = listOf(),
            errorState = null,
        )
    }
}
