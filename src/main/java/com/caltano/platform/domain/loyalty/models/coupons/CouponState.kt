package com.caltano.platform.domain.loyalty.models.coupons

/**
 * Where a coupon stands for the shopper: not yet clipped, clipped, used at checkout, or past its
 * end.
 */
enum class CouponState {
    UNCLAIMED,
    CLAIMED,
    REDEEMED,
    EXPIRED,
}
