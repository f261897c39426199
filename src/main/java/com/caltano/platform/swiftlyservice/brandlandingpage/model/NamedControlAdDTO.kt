/*
 * Describes one named control ad, including its ad telemetry, for kotlinx serialization.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Width and height default to null, so input lacking them still decodes.
 */
@Serializable
data class NamedControlAdDTO(
    val control: String,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type: String,
    val width: Int? = null,
    val height: Int? = null
)
