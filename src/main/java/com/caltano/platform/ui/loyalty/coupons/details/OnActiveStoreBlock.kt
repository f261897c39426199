package com.caltano.platform.ui.loyalty.coupons.details

/**
 * When user active store change, the screen will update the store object
 */
internal suspend inline fun DefaultCouponDetailsViewModel.onActiveStoreBlock() {
    // Suspends until the flow completes; only non-null stores reach the state.
    userHomeStoreInteractor.userHomeStoreFlow.collect(
        OnActiveStoreCollector(
            this@onActiveStoreBlock
        )
    )
}
