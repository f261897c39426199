/*
 * Serializable enum of coupon states, with each wire value spelled like its constant. The
 * companion turns values into strings and back: encode gives null for anything that is not a
 * CouponState, and decode reads any object's string form.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * coupon state value
 */
@Serializable
public enum class CouponState(public val value: String) {
    UNCLAIMED("UNCLAIMED"),

    CLAIMED("CLAIMED"),

    REDEEMED("REDEEMED"),

    EXPIRED("EXPIRED"), ;

    override fun toString(): String = value

    public companion object {
        public fun encode(data: Any?): String? = if (data is CouponState) data.toString() else null

        // Matches the instance itself or its value, ignoring case.
        public fun decode(data: Any?): CouponState? {
            if (data != null) {
                // Lowered once so every constant is compared regardless of case, e.g. "Redeemed"
                // lowers to "redeemed" and yields REDEEMED.
                val lowered = data.toString().lowercase(Locale.ROOT)
                for (state in values()) {
                    if (data === state) {
                        return state
                    }
                    if (state.toString().lowercase(Locale.ROOT) == lowered) {
                        return state
                    }
                }
            }
            // Reached for null input or text naming no state, such as "pending".
            return null
        }
    }
}
