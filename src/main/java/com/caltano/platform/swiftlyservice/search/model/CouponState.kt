/*
 * Serializable coupon states whose toString returns the stored string, which decode and encode
 * convert to and from.
 */
package com.caltano.platform.swiftlyservice.search.model

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
enum
class CouponState(val value: String) {
    UNCLAIMED("UNCLAIMED"),
    CLAIMED("CLAIMED"),
    REDEEMED("REDEEMED"),
    EXPIRED("EXPIRED");

    override
    fun toString(): String = value

    companion object {
        fun decode(value: Any?): CouponState? {
            if (value == null) return null
            val search = value.toString().lowercase(Locale.ROOT)
            // Matches the same constant, or its text ignoring case, so both "claimed" and CLAIMED
            // give CLAIMED; no match gives null.
            values().forEach { if (value === it || it.toString().lowercase(Locale.ROOT) == search) return it }
            return null
        }

        fun encode(value: Any?): String? {
            return if (value is CouponState) value.toString() else null
        }
    }
}
