/*
 * Handles a failed coupon clip by logging a CouponClipFailure analytics event under the host
 * screen name, then applying a CouponSelectionUpdater for the coupon to the view model state.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.CouponSelectionUpdater
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.CouponClipFailure

private fun clipCouponFailureHandler(
    viewModel: DefaultCouponsListViewModel,
    error: Error,
    intent: CouponsListIntent.OnClipCouponClicked,
    state: CouponsListModelState,
    couponId: String
) {
        viewModel.viewModelDependencies.logger.logEvent(
            event = CouponClipFailure(
                couponId = intent.couponId,
                errorReason = error.parseErrorForAnalytics(),
                briveTecPageId = state.screenAttributes["briveTecPageId"]
            ),
            eventName = viewModel.getHostScreenName()
        )
    // The state update runs only after the failure event has been logged.
    viewModel.updateState(CouponSelectionUpdater(couponId, 0) as CouponsListModelState.() -> CouponsListModelState)
}
