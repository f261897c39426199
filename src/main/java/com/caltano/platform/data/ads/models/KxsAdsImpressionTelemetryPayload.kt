/*
 * Holds one ad impression's telemetry fields for kotlinx serialization; each property's key is its
 * SerialName or, lacking one, its own name.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The category property is written under the key "categoryId", and briveTecPageId alone may be
 * null.
 */
@Serializable
data class KxsAdsImpressionTelemetryPayload(
    @SerialName("AdImpressionId")
    val adImpressionId: String,
    @SerialName("AdId")
    val adId: String,
    val briveTecPageId: String?,
    val environment: String,
    val placementId: String,
    @SerialName("categoryId")
    val category: String,
)
