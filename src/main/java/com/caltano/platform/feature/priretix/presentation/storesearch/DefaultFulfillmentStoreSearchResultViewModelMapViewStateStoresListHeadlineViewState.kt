/*
 * Adapts the view model's onMapTap into a plain (String) -> Unit, so a headline's map tap can
 * report a store id.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal class DefaultFulfillmentStoreSearchResultViewModelMapViewStateStoresListHeadlineViewState(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) : (String) -> Unit {
    /**
     * The store id is passed through unchanged.
     */
    override fun invoke(storeId: String) {
        viewModel.onMapTap(storeId)
    }
}
