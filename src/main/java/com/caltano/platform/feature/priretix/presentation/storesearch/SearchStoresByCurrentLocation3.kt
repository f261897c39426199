/*
 * Error handler for the current-location search that only logs a search attempt and does not read
 * the error.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.errors.Error

private class `SearchStoresByCurrentLocation$3` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    internal suspend operator fun invoke(error: Error) {
        viewModel.logSearchAttempt()
    }
}
