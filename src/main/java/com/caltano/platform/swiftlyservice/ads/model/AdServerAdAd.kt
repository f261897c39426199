package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an ad object returned by the ad server.
 */
@Serializable
data class AdServerAdAd(
    val version: String,            // Schema version
    val aid: String,                // Ad ID
    val aiid: String,               // Ad instance ID
    val pid: String,                // Publisher ID
    val adTelemetry: AdTelemetry,   // Telemetry details

    val type: String,
    val placements: List<PlacementDTO>? = null,

    val width: Int? = null,
    val height: Int? = null,

    val title: String? = null,
    val subtitle: String? = null,
    val randomizationStyle: CarouselRandomizationStyle? = CarouselRandomizationStyle.FIXED,
    @SerialName("keys") val propertyKeys: List<String>? = null,
    val image: ImageAsset? = null,
    val sponsoredId: String? = null,

    val pixelUrls: List<String>? = null,
    val aspectRatio: String? = null,
)
