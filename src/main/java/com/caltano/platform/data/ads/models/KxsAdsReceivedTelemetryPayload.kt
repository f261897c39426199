package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * AdImpressionId and AdId hold lists despite their singular keys; unannotated fields keep their
 * camelCase names as JSON keys.
 */
data class KxsAdsReceivedTelemetryPayload(
    @SerialName("AdsCount")
    val adsCount: Int,
    @SerialName("AdImpressionId")
    val adImpressionIds: List<String>,
    @SerialName("AdId")
    val adIds: List<String>,
    val briveTecPageId: String?,
    val placementId: String,
)
