/*
 * Enum of scan providers whose string form is the entry's value. The companion converts entries to
 * strings and back, returning null for anything it cannot match.
 */
package com.caltano.platform.swiftlyservice.bralevo.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
enum class BraleVoProvider(val value: String) {
    MICROBLINK("MICROBLINK");

    override fun toString(): String = value

    companion object {
        @JvmStatic public fun firstSerializer(): KSerializer<*> = serializer()
        /**
         * Only an actual entry encodes; a plain String such as "MICROBLINK" returns null.
         */
        fun encode(value: Any?): String? = if (value is BraleVoProvider) value.toString() else null

        // Matches either the entry itself or its value, ignoring case.
        fun decode(value: Any?): BraleVoProvider? = value?.let { v ->
            val lowercaseString = v.toString().lowercase()
            entries.find {
                // For example, "Microblink" lowercases to "microblink" and matches MICROBLINK;
                // null or an unknown string yields null.
                value == it || it.toString().lowercase() == lowercaseString
            }
        }
    }
}
