/*
 * Completes a successful coupon fetch by ending tracking for the given id as Loaded, then storing
 * the coupon list in state.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.CouponListLoadedUpdater
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.framework.mvi.LoadResult

internal suspend fun fetchDataLoadedHandler(viewModel: DefaultCouponsListViewModel, couponListInfo: CouponListInfo, trackingId: String) {
    // Tracking ends before the state update.
    viewModel.finishScreenLoadTracking(
        trackingId = trackingId,
        result = LoadResult.Loaded,
    )
    viewModel.updateState(CouponListLoadedUpdater(couponListInfo))
}
