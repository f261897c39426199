package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if "deals" is absent, but an empty list is accepted.
 */
@Serializable
data class DealsDto(
    val deals: List<OfferV2>
)
