/*
 * Serializable entry of offer strings and a type; title defaults to null when omitted.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class LandingPageItemViewOfferListItemDTO(
    val offers: List<String>,
    val type: String,
    val title: String? = null,
)
