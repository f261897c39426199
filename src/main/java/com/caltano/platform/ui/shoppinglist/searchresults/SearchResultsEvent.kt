package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.resources.images.SemanticIcon

/**
 * What the search results model hears from the search, the product child, the home store and the
 * list; each is folded into the model state.
 */
internal sealed class SearchResultsEvent {
    data class SearchResultsLoadingUpdated(val showResults: Boolean) : SearchResultsEvent()

    data class SearchResultsErrorUpdated(val error: Error) : SearchResultsEvent()

    data class ProductComponentViewStateUpdated(val viewState: ProductComponentViewState<*>) : SearchResultsEvent()

    data class UserHomeStoreUpdated(val userHomeStore: StoreDetailV2?) : SearchResultsEvent()

    data class AddRowIconUpdated(val addRowIcon: SemanticIcon) : SearchResultsEvent()

    data class ArgumentsUpdated(val arguments: ShoppingListSearchResultArguments) : SearchResultsEvent()
}
