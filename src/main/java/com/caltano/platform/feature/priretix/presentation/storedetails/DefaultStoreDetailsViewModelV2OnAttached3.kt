/*
 * Copies the user's home store id and location coordinates into state each time the home store
 * flow emits a store.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import kotlinx.coroutines.flow.filterNotNull

private class DefaultStoreDetailsViewModelV2OnAttached3(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    suspend operator fun invoke() {
        // filterNotNull drops null emissions, so a missing home store leaves the previous id and
        // coordinates in place.
        viewModel.userHomeStoreInteractor.userHomeStoreFlow
            .filterNotNull()
            .collect { storeDetail ->
                viewModel.updateState { copy(userStoreId = storeDetail.storeId, userHomeStoreCoordinates = storeDetail.location.latLong) }
            }
    }
}
