/*
 * Fetches the coupon for the current couponId and converts a non-null result into a
 * StatefulClippableOffer.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer

internal suspend fun DefaultCouponDetailsViewModel.loadCouponResult() =
    couponInteractor.getCouponById(couponId = modelState.couponId).mapSuccess { it?.toStatefulClippableOffer() }
