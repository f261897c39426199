package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: Reward,Points
 */
@Serializable
enum class ChallengePrizeEnum(val value: kotlin.String) {

    @SerialName(value = "Reward") Reward("Reward"),
    @SerialName(value = "Points") Points("Points");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ChallengePrizeEnum) "$data" else null

        /**
         * Returns a valid [ChallengePrizeEnum] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ChallengePrizeEnum? = data?.let {

            // Matching ignores case, so "points" or "POINTS" both decode to Points; any other
            // input yields null.
            val normalizedData = "$it".lowercase()
            // An enum instance matches itself; other input is compared to each value through
            // toString.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
