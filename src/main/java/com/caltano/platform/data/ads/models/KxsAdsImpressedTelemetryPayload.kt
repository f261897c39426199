/*
 * Holds the impression payload nested inside the telemetry event.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Placement fields keep camelCase keys; only AdImpressionId is renamed.
 */
@Serializable
data class KxsAdsImpressedTelemetryPayload(
    val placementId: String,
    val placementIdentifier: String,
    @SerialName("AdImpressionId")
    val adImpressionId: String
)
