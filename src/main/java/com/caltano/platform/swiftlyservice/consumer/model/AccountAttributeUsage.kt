/*
 * Serializable enum of whether an account attribute is optional, required or excluded, with
 * helpers that turn loose input into a constant and a constant back into its text.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountAttributeUsage(public val value: kotlin.String) {
    OPTIONAL("OPTIONAL"),
    REQUIRED("REQUIRED"),
    EXCLUDED("EXCLUDED");

    override fun toString(): kotlin.String = value

    public companion object {
        public fun decode(o: kotlin.Any?): AccountAttributeUsage? {
            val normalizedEnumValue = o?.toString()?.lowercase()
            for (e in entries) {
                // Matches the constant itself or its text ignoring case, so "required" yields
                // REQUIRED; null or unmatched input returns null.
                if (o == e || e.toString().lowercase() == normalizedEnumValue) {
                    return e
                }
            }
            return null
        }

        /**
         * Only AccountAttributeUsage input yields text; anything else gives null.
         */
        public fun encode(o: kotlin.Any?): kotlin.String? {
            if (o is AccountAttributeUsage) {
                return o.toString()
            }
            return null
        }
    }
}
