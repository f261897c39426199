/*
 * Holds one ad as decoded by kotlinx.serialization, with required identifiers, telemetry and type,
 * and optional placements, size, text, image and pixel URLs that become null when absent.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized field "keys" fills propertyKeys, and a missing randomizationStyle decodes as
 * FIXED.
 */
@Serializable
internal data class AdDTO(
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type: String,
    val placements: List<PlacementDTO>? = null,
    val width: Int? = null,
    val height: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val randomizationStyle: CarouselRandomizationStyle? = CarouselRandomizationStyle.FIXED,
    @SerialName("keys")
    val propertyKeys: List<String>? = null,
    val image: ImageAsset? = null,
    val sponsoredId: String? = null,
    val pixelUrls: List<String>? = null,
    val aspectRatio: String? = null,
)
