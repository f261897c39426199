/*
 * Lists the three serialized values for how an account attribute may be updated, and converts
 * entries to and from their string form.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountAttributeMutability(val value: String) {
    @SerialName(value = "MUTABLE")
    MUTABLE("MUTABLE"),
    @SerialName(value = "WRITE_ONCE")
    WRITE_ONCE("WRITE_ONCE"),
    @SerialName(value = "EXCLUDED")
    EXCLUDED("EXCLUDED");

    /**
     * Returns the serialized name, which encode relies on.
     */
    override fun toString(): String {
        return this.value
    }

    companion object {
        fun encode(obj: Any?): String? {
            return if (obj is AccountAttributeMutability) obj.toString() else null
        }

        // Matches either the same entry or an entry whose value equals the input, ignoring case.
        fun decode(value: Any?): AccountAttributeMutability? = when (value?.toString()?.lowercase()) {
            // An unmatched string such as "locked" returns null rather than throwing, while
            // "write_once" yields WRITE_ONCE.
            null -> null
            else -> AccountAttributeMutability.entries.firstOrNull { it == value || it.toString().lowercase() == value.toString().lowercase()  }
        }
    }
}
