/*
 * Serializable enum of ad action types, each carrying a wire string that toString returns; the
 * companion converts entries to and from strings.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
public enum class AdActionType(public val value: String) {

    NONE("NONE"),
    NAVIGATE_URL("NAVIGATE_URL"),
    NAVIGATE_DEEP("NAVIGATE_DEEP");

    override fun toString(): String = value

    public companion object {

        /**
         * Any value that is not an entry encodes to null.
         */
        public fun encode(value: Any?): String? = if (value is AdActionType) "$value" else null

        public fun decode(value: Any?): AdActionType? {
            if (value == null) return null
            // Matches the same entry or its name, ignoring case
            val compare_to = "$value".lowercase()
            // Both "navigate_url" and "Navigate_URL" decode to NAVIGATE_URL; an unmatched value
            // returns null rather than throwing.
            return AdActionType.values().firstOrNull { value == it || "$it".lowercase() == compare_to }
        }
    }
}
