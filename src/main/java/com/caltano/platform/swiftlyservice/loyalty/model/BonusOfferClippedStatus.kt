package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Values: Available,Clipped,FullyRedeemed
 *
 * @param value The value of the enum.
 */
@Serializable
public enum class BonusOfferClippedStatus(public val value: kotlin.String) {
    @Suppress("ACTUAL_ANNOTATIONS_NOT_MAPPED_FOR_ENUM")
    Available("Available"),

    @Suppress("ACTUAL_ANNOTATIONS_NOT_MAPPED_FOR_ENUM")
    Clipped("Clipped"),

    @Suppress("ACTUAL_ANNOTATIONS_NOT_MAPPED_FOR_ENUM")
    FullyRedeemed("FullyRedeemed"),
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
        public fun encode(data: kotlin.Any?): kotlin.String? = if (data is BonusOfferClippedStatus) "$data" else null

        /**
         * Returns a valid [BonusOfferClippedStatus] for [data], null otherwise.
         */
        public fun decode(data: kotlin.Any?): BonusOfferClippedStatus? = data?.let {
            // Any input is compared through its toString in lower case, so "fullyredeemed" decodes
            // to FullyRedeemed. Null never reaches this line.
            val normalizedData = "$it".lowercase()
            // The inner it shadows the outer one: data is checked against each constant directly,
            // then by lowercased value. Unmatched input returns null.
            values().firstOrNull {it ->
                data == it || "$it".lowercase() == normalizedData
            }
        }
    }
}
