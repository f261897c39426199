/*
 * Applies a stores result to the view model through its updateStateOnStoresFound extension.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.storelocator.model.GetStoresResultV2

internal class DefaultFulfillmentStoreSearchResultViewModelSearchByQuery4(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    suspend operator fun invoke(storesResult: GetStoresResultV2) {
        // with makes the view model the implicit receiver under which updateStateOnStoresFound is
        // called on storesResult.
        with(viewModel) { storesResult.updateStateOnStoresFound() }
    }
}
