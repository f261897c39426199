package com.caltano.platform.ui.loyalty.coupons.model

import kotlinx.serialization.Serializable

/**
 * A coupon's state as the screens show it: the domain states plus the transient clip and claim
 * progress and failures.
 */
@Serializable
enum class UICouponState {
    UNCLAIMED,
    CLAIMED,
    REDEEMED,
    EXPIRED,
    CLIPPING,
    CLAIMING,
    CLAIM_ERROR,
    CLAIM_ERROR_AUTH,
    ERROR,
}
