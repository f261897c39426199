/*
 * Serializable coupon tags; decode maps any value to a constant by identity or by case-insensitive
 * text, and encode gives a constant's text.
 */
package com.caltano.platform.swiftlyservice.search.model

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
enum
class CouponTags(val value: String) {
    NEW("NEW"),
    END_SOON("END_SOON"),
    FEATURED("FEATURED");

    override
    fun toString(): String = value

    companion object {
        fun decode(value: Any?): CouponTags? {
            if (value == null) return null
            val search = value.toString().lowercase(Locale.ROOT)
            values().forEach { if (value === it || it.toString().lowercase(Locale.ROOT) == search) return it }
            return null
        }

        /**
         * Anything that is not a CouponTags, including a String, encodes to null.
         */
        fun encode(value: Any?): String? {
            return if (value is CouponTags) value.toString() else null
        }
    }
}
