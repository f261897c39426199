/*
 * A serializable image ad with its placement id and telemetry. Only width and height may be
 * absent; they then decode to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class AdServerAdWithPlacementViewImageAdDTO(
    val image: ImageAsset,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type: String,
    val width: Int? = null,
    val height: Int? = null,
)
