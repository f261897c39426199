/*
 * Handles a weekly-ads tap by sending an external event that carries the current store id, then
 * logging a flyer-tap analytics event.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.log.StoreDetailsFlyerTap

private class DefaultStoreDetailsViewModelV2MapViewState110(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke() {
        viewModel.handleExternalEvent(
            StoreDetailsExternalEventV2.DidClickWeeklyAds(
                storeId = viewModel.modelState.storeId
            )
        )
        // The shared event instance is logged only after the external event is handed off.
        viewModel.viewModelDependencies.logger.logEvent(StoreDetailsFlyerTap.instance)
    }
}
