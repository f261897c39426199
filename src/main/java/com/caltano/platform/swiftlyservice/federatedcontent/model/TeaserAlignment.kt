/*
 * Serializable enum of teaser alignments whose serial names and toString both use the lowercase
 * value, with decode and encode converting loosely typed values.
 */
package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Teaser alignment */
@Serializable
public enum class TeaserAlignment(
    public val value: String,
) {
    @SerialName(value = "left")
    left("left"),

    @SerialName(value = "right")
    right("right"),

    @SerialName(value = "top")
    top("top"),
    ;

    override fun toString(): String = value

    public companion object {
        public fun decode(value: Any?): TeaserAlignment? {
            if (value == null) return null
            val string = value.toString().lowercase()
            // Matches the same instance or a case-insensitive string, so "LEFT" decodes to left
            // and unknown input yields null.
            return entries.find { value === it || string == "$it".lowercase() }
        }

        public fun encode(value: Any?): String? = (value as? TeaserAlignment)?.toString()
    }
}
