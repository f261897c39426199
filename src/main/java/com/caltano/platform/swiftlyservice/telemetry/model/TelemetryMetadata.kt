/*
 * Serializable telemetry metadata: a client id and an enabled flag.
 */
package com.caltano.platform.swiftlyservice.telemetry.model

import kotlinx.serialization.Serializable

@Serializable
data class TelemetryMetadata(
    val clientId: String,
    val enabled: Boolean,
)
