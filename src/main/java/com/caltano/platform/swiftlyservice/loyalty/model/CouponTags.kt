/*
 * Serializable enum of coupon tags, with each wire value spelled like its constant. Its companion
 * mirrors the state enum: encode stringifies only CouponTags instances, and decode resolves any
 * object's string form.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * coupon tag value
 */
@Serializable
public enum class CouponTags(public val value: String) {
    NEW("NEW"),

    END_SOON("END_SOON"),

    FEATURED("FEATURED"), ;

    override fun toString(): String = value

    public companion object {
        public fun encode(data: Any?): String? = if (data is CouponTags) data.toString() else null

        // Matches the instance itself or its value, ignoring case.
        public fun decode(data: Any?): CouponTags? {
            if (data != null) {
                // Lowered once so a value like "end_soon" still matches END_SOON.
                val lowered = data.toString().lowercase(Locale.ROOT)
                for (tag in values()) {
                    if (data === tag) {
                        return tag
                    }
                    if (tag.toString().lowercase(Locale.ROOT) == lowered) {
                        return tag
                    }
                }
            }
            // Null input or unknown text yields null rather than an exception.
            return null
        }
    }
}
