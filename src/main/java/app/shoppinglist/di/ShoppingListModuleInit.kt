/*
 * Registers the three shopping list view models with Koin and defines two helper lambdas. The
 * first keeps every key and swaps each SearchResults for its product results. For example, a key
 * whose productResults is null gets ProductSearchResults with an empty list and four nulls. The
 * second is a card action that ignores its text.
 */
package app.shoppinglist.di

import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchResultsViewModel
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

fun shoppingListModule() = module {

    // viewModelOf fills each constructor parameter from the container, and the view model is
    // created per ViewModelStoreOwner.
    viewModelOf(::AndroidShoppingListViewModel)

    viewModelOf(::AndroidShoppingListSearchScreenViewModel)

    viewModelOf(::AndroidShoppingListSearchResultsViewModel)
}

// Searches without product results map to an empty result.
val productSearchResultsByKey: (Map<Any?, SearchResults>) -> Map<Any?, ProductSearchResults> = {
    it.mapValues { entry ->
        entry.value.productResults ?: ProductSearchResults(emptyList(), null, null, null, null)
    }
}

/**
 * A loaded, simple card's default card action: takes the text and does nothing.
 */
val simpleProductCardState = { _: String -> }
