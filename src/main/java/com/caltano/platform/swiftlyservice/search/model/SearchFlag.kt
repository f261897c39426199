/*
 * Enumerates three flags, each tied to a hyphenated wire string that serves as both its serial
 * name and its toString output; the companion converts between flags and those strings.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Suppress("ktlint:standard:enum-entry-name-case")
@Serializable
public enum class SearchFlag(public val value: String) {
    @SerialName("enable-nextgen")
    enableMinusNextgen("enable-nextgen"),

    @SerialName("disable-managed")
    disableMinusManaged("disable-managed"),

    @SerialName("enable-debug")
    enableMinusDebug("enable-debug"),
    ;

    override fun toString(): String {
        return value
    }

    public companion object {
        @JvmStatic public fun enumSerializer(): KSerializer<*> = serializer()
        /**
         * Returns null for anything that is not a SearchFlag, including plain strings.
         */
        public fun encode(value: Any?): String? {
            if (value is SearchFlag) return value.toString()
            return null
        }

        public fun decode(value: Any?): SearchFlag? {
            if (value == null) return null
            // Matching ignores case under Locale.ROOT, so "ENABLE-DEBUG" decodes to
            // enableMinusDebug; unmatched input yields null.
            val valueAsString = value.toString().lowercase(Locale.ROOT)
            return entries.find { e ->
                e == value || e.toString().lowercase(Locale.ROOT) == valueAsString
            }
        }
    }
}
