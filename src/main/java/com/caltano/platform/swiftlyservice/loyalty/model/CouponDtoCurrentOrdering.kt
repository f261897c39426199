/*
 * Serializable ordering selection; a missing id or displayName deserializes as null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class CouponDtoCurrentOrdering(
    public val id: String? = null,
    public val displayName: String? = null,
)
