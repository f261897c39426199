/*
 * Private suspend wrapper passing the given state straight to handleCtaButtonClick.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private suspend fun DefaultCouponDetailsViewModel.handleCtaButtonClickResume(state: CouponDetailsModelState) = handleCtaButtonClick(state)
