/*
 * Serializable record of one ad impression telemetry event, encoded with the PascalCase keys given
 * by SerialName rather than the property names.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class KxsAdsImpressionTelemetryEvent(
    @SerialName("TenantId") val tenantId: String,
    @SerialName("Timestamp") val timeStamp: String,
    @SerialName("EventName") val eventName: String,
    @SerialName("SwiftlyUserId") val userId: String,
    @SerialName("SwiftlyAppInstallId") val installId: String,
    @SerialName("Platform") val platform: String,
    @SerialName("AdSource") val adSource: String,
    @SerialName("Payload") val payload: KxsAdsImpressionTelemetryPayload,
)
