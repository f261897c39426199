/*
 * Defines the two ledger actions, each serialized under its own value, which toString also
 * returns. The companion turns an action into that string and maps any object back to an action.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LedgerRecordAction(
    public val value: kotlin.String,
) {
    @SerialName(value = "CREDIT")
    CREDIT("CREDIT"),
    @SerialName(value = "DEBIT")
    DEBIT("DEBIT");

    override fun toString(): kotlin.String = value

    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        public fun encode(`value`: Any?): kotlin.String? = if (`value` is LedgerRecordAction) `value`.toString() else null

        public fun decode(`value`: Any?): LedgerRecordAction? {
            // Implement decoding Enum using case-insensitive matching
            val serializedString = `value`?.toString()?.lowercase()
            // Matches by identity or by case-insensitive text, so "credit" or "Credit" gives
            // CREDIT, while null or unknown input gives null.
            return values().firstOrNull {
                (`value` === it) || (it.toString().lowercase() == serializedString)
            }
        }
    }
}
