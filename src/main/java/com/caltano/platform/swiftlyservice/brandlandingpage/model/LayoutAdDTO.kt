/*
 * Holds one layout ad's rows, telemetry, type, version and optional size as a serializable value.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Width and height default to null, so decoding succeeds when the input omits them.
 */
@Serializable
data class LayoutAdDTO(
    val rows: List<LayoutAdRow>,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type: String,
    val width: Int? = null,
    val height: Int? = null
)
