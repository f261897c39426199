/*
 * Models a three-state exclusion status serialized under its string value, with companion helpers
 * that turn a status into that string and map a status or any text back to a constant, ignoring
 * case.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Exclusion status
 *
 * Values: Unknown,Included,Excluded
 */

@Serializable
public enum class ExclusionStatus(public val value: String) {
    /**
     * Exclusion status is unknown
     */
    @SerialName("Unknown") Unknown("Unknown"),

    /**
     * Included
     */
    @SerialName("Included") Included("Included"),

    /**
     * Excluded
     */
    @SerialName("Excluded") Excluded("Excluded");

    public companion object {

        public fun encode(v: Any?): String? = if (v is ExclusionStatus) "$v" else null

        // Matches either the instance itself or its value, case-insensitively
        public fun decode(v: Any?): ExclusionStatus? = v?.let {
            // For example "EXCLUDED" becomes "excluded" and matches Excluded; text matching no
            // constant yields null.
            val normalized = "$it".lowercase()
            values().firstOrNull { status ->
                it == status || normalized == "$status".lowercase()
            }
        }
    }

    /**
     * Both encode and decode's text comparison depend on this returning value.
     */
    public override fun toString(): String = value
}
