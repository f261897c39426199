/*
 * Serializable pair of an optional offer id and offer type, both defaulting to null.
 */
package com.caltano.platform.domain.loyalty.models

import kotlinx.serialization.Serializable

@Serializable
data class OfferData(
    val offerId: String? = null,
    val offerType: OfferType? = null
)
