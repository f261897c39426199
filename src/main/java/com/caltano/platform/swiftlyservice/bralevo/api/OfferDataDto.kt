/*
 * Serializable holder for an offer's identifier and type, both nullable.
 */
package com.caltano.platform.swiftlyservice.bralevo.api

import kotlinx.serialization.Serializable

@Serializable
data class OfferDataDto(
    val offerId: String?,
    val offerType: String?
)
