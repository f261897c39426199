/*
 * Folds each coupons repository emission into model state; collectLatest abandons an unfinished
 * update once newer data arrives.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.ShopperAttributesMapper
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultCouponsListViewModel.observeCouponsState() {
    couponsInteractor.couponsRepository.stateHolder.stateFlow.collectLatest { couponsData ->
        updateState(ShopperAttributesMapper(couponsData, 0) as CouponsListModelState.() -> CouponsListModelState)
    }
}
