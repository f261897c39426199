/*
 * Serializable result pairing a list of placement-tagged ads with one required adRef string.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class AdServeOutput(
    val ads: List<AdServerAdWithPlacement>,
    val adRef: String,
)
