package com.caltano.platform.ui.loyalty.coupons.details

/**
 * Looks up the rebate by couponId and maps a successful result to StatefulClippableOffer.
 */
private suspend fun DefaultCouponDetailsViewModel.loadRebateResult() =
    rebatesInteractor.getRebateById(modelState.couponId).mapSuccess { it.toStatefulClippableOffer() }
