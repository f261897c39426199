/*
 * Placement and error details nested in an ad-load telemetry event.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.Serializable

@Serializable
data class KxsAdsLoadTelemetryPayload(
    val placementId: String,
    val placementIdentifier: String,
    val errorMessage: String,
)
