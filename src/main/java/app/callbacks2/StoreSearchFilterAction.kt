/*
 * Applies a captured value according to kind. Kind 0 copies a search-by-query intent into the
 * store search result state, and any other kind ignores its argument and rebuilds the captured
 * value filter.
 */
package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultIntent.OnSearchByQuery
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.products.presentation.search.ValueFilter

class StoreSearchFilterAction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchResultModelState).copy(
            isSearchByUserLocation = false,
            isSearchInitiatedByUser = (captured as OnSearchByQuery).initiatedByUser,
            searchQuery = captured.searchQuery,
        )
        else -> {
            // Only isExpanded changes; title, items and name are passed through unchanged.
            val filter = captured as ValueFilter
            // Same filter with its selection toggled
            ValueFilter(filter.title, filter.items, filter.name, !filter.isExpanded)
        }
    }
}
