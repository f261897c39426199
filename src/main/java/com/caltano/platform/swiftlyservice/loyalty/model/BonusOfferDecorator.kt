/*
 * Maps a bonus offer's decoration labels to constants and back: decode takes any object by its
 * string form, and encode returns a label only for a constant of this enum.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import java.util.Locale

/**
 * This enum specifies the special decoration of a bonus offer.
 */

@kotlinx.serialization.Serializable

enum class BonusOfferDecorator(val value: String) {

    None("None"),

    Featured("Featured"),

    ExpiringSoon("ExpiringSoon"),

    New("New");

    override fun toString(): String = value

    companion object {

        fun decode(o: kotlin.Any?): BonusOfferDecorator? {
            o?.let {
                // The match ignores case, so "featured" or "FEATURED" gives Featured, while null
                // or unmatched input gives null.
                val needle = it.toString().lowercase()
                for (value in BonusOfferDecorator.values()) {
                    if (it === value || value.toString().lowercase(Locale.ROOT) == needle) {
                        return value
                    }
                }
            }
            return null
        }

        fun encode(o: kotlin.Any?): String? {
            return if (o is BonusOfferDecorator) { o.toString() } else { null }
        }
    }
}
