/*
 * Lists the redemption states of a bonus offer, converts them to and from their labels, and
 * exposes the generated serializer as a static method.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import java.util.Locale

/**
 * Redemption status of a bonus offer.
 */

@kotlinx.serialization.Serializable

enum class BonusOfferRedeemedStatus(val value: String) {

    Unknown("Unknown"),

    Available("Available"),

    Expired("Expired");

    override fun toString(): String = value

    companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()

        fun decode(o: kotlin.Any?): BonusOfferRedeemedStatus? {
            o?.let {
                val needle = it.toString().lowercase()
                for (value in BonusOfferRedeemedStatus.values()) {
                    // A constant passed in matches itself, "EXPIRED" gives Expired, and unmatched
                    // text gives null.
                    if (it === value || value.toString().lowercase(Locale.ROOT) == needle) {
                        return value
                    }
                }
            }
            return null
        }

        fun encode(o: kotlin.Any?): String? {
            return if (o is BonusOfferRedeemedStatus) { o.toString() } else { null }
        }
    }
}
