/*
 * Models one placement's rounded-image ad as serializable data: image, identifiers, telemetry,
 * plus optional size, sponsor, pixel URLs and aspect ratio.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * When decoding, only the five nullable properties may be missing; any other absent field makes
 * decoding fail.
 */
@Serializable
data class AdServerAdWithPlacementViewRoundedImageAdDTO(
    val image: ImageAsset,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type:String,
    val width: Int? = null,
    val height: Int? = null,
    val sponsoredId: String? = null,
    val pixelUrls: List<String>? = null,
    val aspectRatio: String? = null
)
