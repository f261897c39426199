/*
 * Serializable placement item: placement and type must be present, while title, adRef, ad and url
 * fall back to null when absent.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class AdSLPItemWithAdDTO(
    val placement: String,
    val type: String,
    val title: String? = null,
    val adRef: String? = null,
    val ad: AdSLPItemWithAdDTOAd? = null,
    val url: String? = null,
)
