/*
 * Models an ad-click telemetry record that pairs tenant, time, event name and user and install IDs
 * with a nested click payload.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KxsAdsClickedTelemetryEvent(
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
    val payload: KxsAdsClickedPayload,
)
