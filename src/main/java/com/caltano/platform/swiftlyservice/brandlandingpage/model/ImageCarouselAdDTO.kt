/*
 * Describes an image carousel ad as serializable data: the list of images, several string
 * identifiers, telemetry and a type, plus optional display duration, pages, width and height.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any property without a default is missing from the input, while those with
 * null defaults may be left out.
 */
@Serializable
data class ImageCarouselAdDTO(
    val carousel: List<ImageAsset>,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type: String,
    val displayDurationMs: Int? = null,
    val carouselPages: List<CarouselPage>? = null,
    val width: Int? = null,
    val height: Int? = null
)
