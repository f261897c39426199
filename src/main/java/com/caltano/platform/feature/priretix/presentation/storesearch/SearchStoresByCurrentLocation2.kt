/*
 * Runs a store search from the device location. With no location it fails at once with NotFound.
 * Otherwise it stores the location in state, waits until the block that runs after the update has
 * logged the search attempt, and then searches by that location.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.coroutines.CompletableDeferred

private class `SearchStoresByCurrentLocation$2` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    internal suspend operator fun invoke(location: SwiftlyLatLong?): Outcome<*, *> {
        if (location == null) {
            return Outcome.Error(Error.NotFound)
        }
        // The block passed to updateStateAfter completes this deferred, so awaiting it makes the
        // search wait until the logging has happened.
        val deferred = CompletableDeferred<Unit>()
        viewModel.updateStateAfter(
            reducer = {
                copy(
                    userLocation = location,
                )
            },
            block = { `SearchStoresByCurrentLocation$2$complete$1`(viewModel, deferred)() },
        )
        deferred.await()
        // A null search result is also mapped to NotFound.
        return viewModel.searchStoresByLocation(location = location) ?: Outcome.Error(Error.NotFound)
    }
}
