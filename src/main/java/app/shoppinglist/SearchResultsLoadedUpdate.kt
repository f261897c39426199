/*
 * Produces the transformer applied once search results arrive: it marks the load as Loaded, turns
 * result visibility on and decides the empty-state view. With results, errorState is cleared.
 * Without them, it becomes a no-results view whose title and text are both formatted with the
 * current search query. The view model is held only to reach its string provider.
 */
package app.shoppinglist

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.shoppinglist.searchresults.DefaultShoppingListSearchResultsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

/**
 * Updates the model state when the products results have been loaded.
 * It also checks if the search result returns empty results to update the UI accordingly
 */
internal class SearchResultsLoadedUpdate(
    val hasResults: Boolean,
    val viewModel: DefaultShoppingListSearchResultsViewModel,
) : (ShoppingListSearchResultModelState) -> ShoppingListSearchResultModelState {
    override fun invoke(modelState: ShoppingListSearchResultModelState): ShoppingListSearchResultModelState {
        // The string provider must be an AndroidSwiftlyStringProvider, or the title's cast throws
        // ClassCastException.
        val dependencies = viewModel.viewModelDependencies
        // currentState is the same object as modelState, so the query read below is the one from
        // before this update.
        val currentState = modelState
        // commonState.error is not touched here, so an error stored by an earlier failure stays in
        // the common state.
        val newState =
            currentState.copy(
                commonState =
                    modelState.commonState.copy(
                        dataLoadState = LoadState.Loaded,
                    ),
                showResults = true,
                errorState =
                    when {
                        // Example: hasResults false for the query "milk" yields a NoResults icon
                        // in the fail color, plus title and text strings filled with "milk".
                        // hasResults true sets errorState to null.
                        !hasResults ->
                            SwiftlyEmptyStateViewState(
                                icon = SemanticIcon.NoResults,
                                iconColor = SemanticColor.AdditionalFail,
                                title =
                                    (
                                        dependencies.stringProvider as AndroidSwiftlyStringProvider
                                    ).formatted(
                                        Strings.search_empty_result_title,
                                        currentState.searchQuery,
                                    ),
                                text =
                                    dependencies.stringProvider.formatted(
                                        Strings.search_empty_result_text,
                                        currentState.searchQuery,
                                    ),
                            )

                        else -> null
                    },
            )
        return newState
    }
}
