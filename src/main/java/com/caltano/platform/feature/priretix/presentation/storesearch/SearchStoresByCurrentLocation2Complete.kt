/*
 * Block that runs after the location state update. It logs the search attempt and then completes
 * the deferred that the caller awaits, which lets the location search go ahead.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import kotlinx.coroutines.CompletableDeferred

internal class `SearchStoresByCurrentLocation$2$complete$1` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
    private val deferred: CompletableDeferred<Unit>,
) {
    internal suspend operator fun invoke() {
        viewModel.logSearchAttempt()
        deferred.complete(value = Unit)
    }
}
