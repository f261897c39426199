package com.caltano.platform.domain.loyalty.models

import kotlinx.serialization.Serializable

@Serializable
enum class OfferType(val value: String) {
    Challenge("CHALLENGE"),
    Rebate("REBATE"),
    BonusOffer("BONUS_OFFER")
}
