/*
 * Names the sort orders for bonus offers: decode maps any object to a constant by its string form,
 * and encode gives a constant's label.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import java.util.Locale

/**
 * Offer ordering.
 */

@kotlinx.serialization.Serializable

enum class BonusOffersOrdering(val value: String) {

    EXPIRATION_DATE("EXPIRATION_DATE"),

    FEATURED_FIRST("FEATURED_FIRST");

    override fun toString(): String = value

    companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()

        fun decode(o: kotlin.Any?): BonusOffersOrdering? {
            o?.let {
                // Both sides are compared in lowercase, so "featured_first" resolves to
                // FEATURED_FIRST, and null or an unmatched string returns null.
                val needle = it.toString().lowercase()
                for (value in BonusOffersOrdering.values()) {
                    if (it === value || value.toString().lowercase(Locale.ROOT) == needle) {
                        return value
                    }
                }
            }
            return null
        }

        fun encode(o: kotlin.Any?): String? {
            // Any argument that is not a constant of this enum, including a String label, gives
            // null.
            return if (o is BonusOffersOrdering) { o.toString() } else { null }
        }
    }
}
