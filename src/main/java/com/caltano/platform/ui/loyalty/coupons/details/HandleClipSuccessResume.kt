/*
 * Private suspend wrapper that just delegates to handleClipSuccess on the view model.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private suspend fun DefaultCouponDetailsViewModel.handleClipSuccessResume() = handleClipSuccess()
