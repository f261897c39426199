/*
 * Describes a carousel ad collection for kotlinx serialization: its placements, identifiers,
 * titles, randomization style, telemetry and type, with optional width and height.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when any field without a default is missing, while width and height may be absent
 * and then stay null.
 */
@Serializable
data class AdServerAdWithPlacementViewCarouselCollectionDTO(
    val placements: List<CarouselPlacementDTO>,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val title: String,
    val subtitle: String,
    val randomizationStyle: CarouselRandomizationStyle,
    val adTelemetry: AdTelemetry,
    val type: String,
    val width: Int? = null,
    val height: Int? = null,
)
