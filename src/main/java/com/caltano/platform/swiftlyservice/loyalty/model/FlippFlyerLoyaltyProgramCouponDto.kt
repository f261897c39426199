/*
 * Holds a flyer item ID paired with a coupon ID, serialized with kotlinx under keys matching the
 * property names.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent when decoding; its property then defaults to null.
 */
@Serializable
public data class FlippFlyerLoyaltyProgramCouponDto(
    @SerialName(value = "flyerItemId")
    public val flyerItemId: String? = null,
    @SerialName(value = "couponId")
    public val couponId: String? = null,
)
