/*
 * Serializable pair of strings, held as one entry of AdTelemetry's dimensions list.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
data class AdTelemetryDimension(
    val key: String,
    val value: String,
)
