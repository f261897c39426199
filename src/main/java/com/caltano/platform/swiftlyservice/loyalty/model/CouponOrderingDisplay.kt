/*
 * Serializable model holding an optional id and an optional display name, both null when absent
 * from the input.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class CouponOrderingDisplay(
    public val id: String? = null,
    public val displayName: String? = null,
) {
    override fun toString(): String = "CouponOrderingDisplay(id=$id, displayName=$displayName)"
}
