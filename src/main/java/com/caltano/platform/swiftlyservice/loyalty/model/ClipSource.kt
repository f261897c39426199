/*
 * Lists the sources a clip can come from, and each constant is serialized under its own name. The
 * companion's encode and decode convert between constants and strings outside the serializer:
 * encode accepts only a ClipSource, and decode matches text without regard to case.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ClipSource(val value: kotlin.String) {

    @SerialName(value = "RECEIPT_SCAN")
    RECEIPT_SCAN("RECEIPT_SCAN"),

    @SerialName(value = "USER")
    USER("USER"),

    @SerialName(value = "ADMIN")
    ADMIN("ADMIN"),

    @SerialName(value = "AUTO")
    AUTO("AUTO");

    public override fun toString(): kotlin.String = value

    public companion object {
        /**
         * Converts the provided [data] to a [String] if it is a [ClipSource], null otherwise.
         */
        @Suppress("UNUSED_PARAMETER")
        public fun encode(`data`: kotlin.Any?): kotlin.String? = when (data) {
            is ClipSource -> data.toString()
            else -> null
        }

        /**
         * Returns a valid [ClipSource] for [data], null otherwise.
         */
        @Suppress("UNUSED_PARAMETER")
        public fun decode(`data`: kotlin.Any?): ClipSource? = data?.let {
            // Lowercasing both sides makes the match case-insensitive, so "auto" and "Auto" both
            // give AUTO, while unknown text or null input gives null.
            val normalizedEnumValue = it.toString().lowercase()
            values().find { enumValue ->
                enumValue == it || enumValue.toString().lowercase() == normalizedEnumValue
            }
        }
    }
}
