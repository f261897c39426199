/*
 * Finishes screen-load tracking after a failed coupon fetch, telling a cancelled fetch apart from
 * a real failure.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.CouponListFailedUpdater
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.errors.Error.Unknown
import com.caltano.platform.framework.mvi.LoadResult

import java.util.concurrent.CancellationException

internal suspend fun fetchDataFailedHandler(viewModel: DefaultCouponsListViewModel, error: Error, trackingId: String) {
    when {
        // A cancellation wrapped in Error.Unknown is recorded as Cancelled and leaves the state
        // untouched. Any other error is recorded as Failed and put into the state.
        error is Unknown && error.cause is CancellationException -> {
            viewModel.finishScreenLoadTracking(
                trackingId = trackingId,
                result = LoadResult.Cancelled,
            )
        }
        else -> {
            viewModel.finishScreenLoadTracking(
                trackingId = trackingId,
                result = LoadResult.Failed,
            )
            viewModel.updateState(CouponListFailedUpdater(error))
        }
    }
}
