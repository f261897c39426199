/*
 * Lists the three offer kinds, each paired with an uppercase string value.
 */
package com.caltano.platform.domain.loyalty.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
enum class OfferType(val value: String) {
    Challenge("CHALLENGE"),
    Rebate("REBATE"),
    BonusOffer("BONUS_OFFER")
    ;
    public companion object {
        @JvmStatic public fun enumSerializer(): KSerializer<*> = serializer()
    }
}
