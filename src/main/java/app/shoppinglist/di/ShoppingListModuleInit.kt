package app.shoppinglist.di

import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchResultsViewModel
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Each view model's constructor parameters are resolved from Koin when the view model is first
 * created for its owner.
 */
fun shoppingListModule() = module {

    viewModelOf(::AndroidShoppingListViewModel)

    viewModelOf(::AndroidShoppingListSearchScreenViewModel)

    viewModelOf(::AndroidShoppingListSearchResultsViewModel)
}

// Searches without product results map to an empty result.
val productSearchResultsByKey: (Map<Any?, SearchResults>) -> Map<Any?, ProductSearchResults> = {
    it.mapValues { entry ->
        entry.value.products ?: ProductSearchResults(emptyList(), null, null, null, null)
    }
}

/**
 * Wraps plain text in a loaded, simple card state, so a card can render a label with no product
 * data.
 */
val simpleProductCardState = { text: String ->
    SwiftlyHProductCardViewState.Loaded.Simple.create(text)
}
