/*
 * Carries the placement and click-target details of one ad click, for kotlinx.serialization.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KxsAdsClickedPayload(
    val placementId: String,
    val placementIdentifier: String,
    @SerialName("clickTarget") val adClickTarget: String,
)
