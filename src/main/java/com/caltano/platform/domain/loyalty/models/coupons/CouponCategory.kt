/*
 * A category whose three fields may each be null, compared on all three.
 */
package com.caltano.platform.domain.loyalty.models.coupons

import kotlinx.serialization.Serializable

@Serializable
public data class CouponCategory(
    val id: String?,
    val name: String?,
    val imageUrl: String?
)
