/*
 * Writes freshly loaded store details into state, then fetches coordinates for directions only
 * when no search query coordinates are set.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.store.model.StoreDetailV2

internal class DefaultStoreDetailsViewModelV2LoadData2(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke(storeDetail: StoreDetailV2) {
        viewModel.updateState { copy(
                storeDetails = storeDetail
            )
        }
        val modelState = viewModel.modelState
        val queryCoordinatesNotCetnered = modelState.searchQueryCoordinates == null
        // A non-null searchQueryCoordinates skips the directions lookup, which receives the same
        // storeDetail just written to state.
        if (queryCoordinatesNotCetnered) viewModel.launchAttached { viewModel.grabCoordinatesForDirections(storeDetail) }
    }
}
