package com.caltano.platform.ui.loyalty.coupons.details

/**
 * Looks up the coupon by couponId and maps a successful result to StatefulClippableOffer.
 */
private suspend fun DefaultCouponDetailsViewModel.loadCouponResult() =
    couponsInteractor.getCouponById(id = modelState.couponId).mapSuccess { it.toStatefulClippableOffer() }
