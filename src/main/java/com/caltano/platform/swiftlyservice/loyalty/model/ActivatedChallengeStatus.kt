package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Values: Activated,Complete,Incomplete
 *
 * @param value The value of the enum.
 */
@Serializable
public enum class ActivatedChallengeStatus(public val value: kotlin.String) {
    @Suppress("ACTUAL_ANNOTATIONS_NOT_MAPPED_FOR_ENUM")
    Activated("Activated"),

    @Suppress("ACTUAL_ANNOTATIONS_NOT_MAPPED_FOR_ENUM")
    Complete("Complete"),

    @Suppress("ACTUAL_ANNOTATIONS_NOT_MAPPED_FOR_ENUM")
    Incomplete("Incomplete"),
    ;

    /**
     * Overrides [toString] to present items by their value.
     *
     * @return String
     */
    override fun toString(): kotlin.String = value

    public companion object {
        @JvmStatic public fun getSerializer(): KSerializer<*> = serializer()
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        public fun encode(data: kotlin.Any?): kotlin.String? = if (data is ActivatedChallengeStatus) "$data" else null

        /**
         * Returns a valid [ActivatedChallengeStatus] for [data], null otherwise.
         */
        public fun decode(data: kotlin.Any?): ActivatedChallengeStatus? = data?.let {
            // Matching is case-insensitive on the input's string form, so "complete" or "COMPLETE"
            // decodes to Complete. Null input returns null before this line runs.
            val normalizedData = "$it".lowercase()
            // An enum constant passed in matches itself. Input that matches no constant, including
            // an empty string, yields null.
            values().firstOrNull {it ->
                data == it || "$it".lowercase() == normalizedData
            }
        }
    }
}
