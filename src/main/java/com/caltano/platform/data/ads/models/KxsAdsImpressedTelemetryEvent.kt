/*
 * Holds one ad-impression telemetry event for kotlinx.serialization, mapping camelCase properties
 * to PascalCase wire keys.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * timeStamp is a plain String, so its format is whatever the caller supplies.
 */
@Serializable
data class KxsAdsImpressedTelemetryEvent(
    @SerialName("TenantId")
    val tenantId: String,
    @SerialName("Timestamp")
    val timeStamp: String,
    @SerialName("EventName")
    val eventName: String,
    @SerialName("SwiftlyUserId")
    val userId: String,
    @SerialName("SwiftlyAppInstallId")
    val installId: String,
    @SerialName("Payload")
    val payload: KxsAdsImpressedTelemetryPayload
)
