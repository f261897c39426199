/*
 * Describes an ads-received telemetry event as a kotlinx-serializable record, mapping each
 * property to a PascalCase key around a nested payload object.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys set the wire format, so renaming a property keeps the JSON unchanged; no
 * field has a default, so decoding requires each key.
 */
@Serializable
data class KxsAdsReceivedTelemetryEvent(
    @SerialName("TenantId") val tenantId: String,
    @SerialName("Timestamp") val timeStamp: String,
    @SerialName("EventName") val eventName: String,
    @SerialName("SwiftlyUserId") val userId: String,
    @SerialName("SwiftlyAppInstallId") val installId: String,
    @SerialName("Payload") val payload: KxsAdsReceivedTelemetryPayload
)
