/*
 * Describes one ad request telemetry event as a serializable record, where SerialName maps each
 * property to a capitalized key, such as timeStamp to Timestamp, and the payload serializes as a
 * nested object.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KxsAdRequestTelemetryEvent(
    @SerialName("TenantId") val tenantId: String,
    @SerialName("Timestamp") val timeStamp: String,
    @SerialName("EventName") val eventName: String,
    @SerialName("EventAction") val eventAction: String,
    @SerialName("SwiftlyUserId") val userId: String,
    @SerialName("SwiftlyAppInstallId") val installId: String,
    @SerialName("Payload") val payload: KxsAdRequestTelemetryPayload,
)
