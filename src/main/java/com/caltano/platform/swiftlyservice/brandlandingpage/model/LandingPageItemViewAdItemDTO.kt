/*
 * Serializable ad entry for a landing page view; placement and type are required, and every other
 * field defaults to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Suppress("EXPERIMENTAL_API_USAGE")
@Serializable
data class LandingPageItemViewAdItemDTO(
    val placement: String,
    val type: String,
    val title:  String? = null,
    val adRef:  String? = null,
    val ad:     AdSLPItemWithAdDTOAd? = null,
    val url:    String? = null
)
