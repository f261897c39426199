/*
 * Copies each emitted ad placement view state from the first ads child view model into this view
 * model's state.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.flow.collectLatest

public suspend fun DefaultRebatesListViewModel.collectAdsViewState() {
    // With no ads child, returns at once without collecting.
    dynamicChildViewModels.filterIsInstance<AdsViewModel>().firstOrNull()
        ?.viewStateFlow
        ?.collectLatest { i ->
            updateState { copy(adPlacementViewState = i.swiftlyAdPlacementViewState) }
        }
}
