/*
 * Serializable telemetry reply that carries only an integer status field.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.Serializable

@Serializable
data class KxsAdsTelemetryResponse(
    val status: Int,
)
