/*
 * Feeds each ads view state from the first AdsViewModel child into model state; with no such child
 * it returns without collecting.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.AdsViewStateUpdater
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultCouponsListViewModel.observeAdsViewState() {
    dynamicChildViewModels
        .filterIsInstance<AdsViewModel>()
        .firstOrNull()?.viewStateFlow?.collectLatest { adsViewState ->
            updateState(AdsViewStateUpdater(adsViewState))
        }
}
