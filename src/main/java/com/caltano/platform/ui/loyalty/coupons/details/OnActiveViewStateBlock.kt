package com.caltano.platform.ui.loyalty.coupons.details

/**
 * Mirrors the product component's view state into this model's state
 */

internal suspend inline fun DefaultCouponDetailsViewModel.onActiveViewStateBlock() {
    // Suspends until the flow completes, so callers should run it in its own coroutine.
    productComponentViewModel.viewStateFlow.collect(
        OnActiveViewStateCollector(
            this@onActiveViewStateBlock
        )
    )
}
