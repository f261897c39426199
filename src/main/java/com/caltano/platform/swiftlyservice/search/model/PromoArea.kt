/*
 * Serializable promotion text block in which only promoText is required and the other three texts
 * default to null when missing.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public data class PromoArea(
    public val promoText: String,
    public val stackedPromoText: String? = null,
    public val qualificationText: String? = null,
    public val validityText: String? = null,
)
