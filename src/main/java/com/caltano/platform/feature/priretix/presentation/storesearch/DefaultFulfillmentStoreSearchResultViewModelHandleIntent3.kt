/*
 * Forwards an intent to the view model and suspends until its reloadData call returns.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal class DefaultFulfillmentStoreSearchResultViewModelHandleIntent3(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    suspend operator fun invoke() {
        viewModel.reloadData()
    }
}
