package com.caltano.platform.domain.loyalty.models.rebates

/**
 * Where a rebate stands for the shopper: offered, clipped, or used up.
 */
enum class RebateState {
    Available,
    Clipped,
    Redeemed,
}
