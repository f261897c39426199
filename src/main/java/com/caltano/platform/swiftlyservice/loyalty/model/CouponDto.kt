/*
 * Serializable coupon list with its available orderings; a missing currentOrdering deserializes as
 * null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class CouponDto(
    public val coupons: List<Coupon>,
    public val availableOrderings: List<CouponOrderingDisplay>,
    public val currentOrdering: CouponDtoCurrentOrdering? = null,
)
