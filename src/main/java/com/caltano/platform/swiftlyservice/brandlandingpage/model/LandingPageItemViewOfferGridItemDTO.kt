/*
 * Serializable offer grid entry listing offer strings; offers and type are required, and title
 * defaults to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Suppress("EXPERIMENTAL_API_USAGE")
@Serializable
data class LandingPageItemViewOfferGridItemDTO(
    val offers: List<String>,
    val type:   String,
    val title:  String? = null
)
