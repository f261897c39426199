/*
 * Error handler for the current-location search that passes the error to the view model's
 * onErrorSearchingByLocation and returns that call's result.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.errors.Error

private class `SearchStoresByCurrentLocation$5` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    internal suspend operator fun invoke(error: Error): Any? {
        return viewModel.onErrorSearchingByLocation(it = error)
    }
}
