/*
 * Enumerates four validation outcomes, each carrying its text form, with companion helpers
 * converting to and from that text.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * Values: verified,partially_verified,unverified,invalid
 */

@Serializable
enum class ValidationStatus(val value: kotlin.String) {


    verified("verified"),


    partially_verified("partially_verified"),


    unverified("unverified"),


    invalid("invalid");

    /**
     * Returns the [value] of this enum entry.
     */
    override fun toString(): kotlin.String {
        return this.value
    }

    companion object {

        /**
         * Returns the entry's text through toString, or null for any value that is not a
         * ValidationStatus.
         */
        fun encode(value: kotlin.Any?): kotlin.String? {
            if (value is ValidationStatus) {
                return "$value"
            }
            return null
        }

        fun decode(value: kotlin.Any?): ValidationStatus? = value?.let {
            // Any input is matched by its lowercased string form, so "Verified" selects verified,
            // while unmatched text or null gives null.
            val normalizedValue = "$it".lowercase()
            values().firstOrNull { enumValue ->
                it == enumValue
                        || "$enumValue".lowercase() == normalizedValue
            }
        }
    }
}
