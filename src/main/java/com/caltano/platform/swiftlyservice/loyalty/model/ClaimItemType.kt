package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ClaimItemType(val value: kotlin.String) {

    @SerialName(value = "REBATE")
    REBATE("REBATE");

    /**
     * Returns the wire value, which encode emits and decode compares against.
     */
    public override fun toString(): kotlin.String = value

    public companion object {
        /**
         * Converts the provided [data] to a [String] if it is a [ClaimItemType], null otherwise.
         */
        @Suppress("UNUSED_PARAMETER")
        public fun encode(`data`: kotlin.Any?): kotlin.String? = when (data) {
            is ClaimItemType -> data.toString()
            else -> null
        }

        /**
         * Returns a valid [ClaimItemType] for [data], null otherwise.
         */
        @Suppress("UNUSED_PARAMETER")
        public fun decode(`data`: kotlin.Any?): ClaimItemType? = data?.let {
            // Matching ignores case, so "rebate" or "Rebate" gives REBATE. Null input or any other
            // text gives null.
            val normalizedEnumValue = it.toString().lowercase()
            values().find { enumValue ->
                enumValue == it || enumValue.toString().lowercase() == normalizedEnumValue
            }
        }
    }
}
