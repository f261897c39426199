package com.caltano.platform.ui.loyalty.coupons.details

import kotlinx.coroutines.flow.collectLatest

// Each new account state cancels the handling of the previous one
internal suspend inline fun DefaultCouponDetailsViewModel.onAttachedFlowBlock(arguments: CouponDetailsArguments) {
    // Suspends until the account flow completes; every emission is handled with the same
    // arguments.
    shopperAccountInteractor.shopperAccountWithAuthState.collectLatest {
        onAttachedAccountBlock(
            arguments = arguments,
            authAccountInfo = it
        )
    }
}
