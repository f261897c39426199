/*
 * Private suspend hook that forwards a failed clip and its error to handleClipError.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.framework.errors.Error

private suspend fun DefaultCouponDetailsViewModel.onClipFailure(state: CouponDetailsModelState, error: Error) {
    handleClipError(state, error)
}
