/*
 * Maps the three store exclusion states to their wire strings. Serialization writes the SerialName
 * text, while encode and decode convert loosely typed values to and from entries.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("EnumEntryName")
enum class StoreExclusionStatus(val value: kotlin.String) {

    @SerialName(value = "Unknown")
    Unknown("Unknown"),
    @SerialName(value = "Included")
    Included("Included"),
    @SerialName(value = "Excluded")
    Excluded("Excluded");

    override fun toString(): String = value

    companion object {

        /**
         * Any input that is not an entry, including a plain string, encodes to null.
         */
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is StoreExclusionStatus) value.toString() else null

        // Matches the entry itself or its value, ignoring case
        fun decode(value: kotlin.Any?): StoreExclusionStatus? = value?.let {
            val sanitizedValue = it.toString().lowercase()
            // For the input "EXCLUDED", the lowercased text "excluded" equals Excluded's
            // lowercased value, so decode returns Excluded; unmatched text returns null.
            values().find { v -> it == v || sanitizedValue == v.toString().lowercase() }
        }
    }
}
