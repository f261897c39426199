/*
 * Serializable placement with a required id, where duration, adRef, width and height default to
 * null when absent.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselPlacementDTO(
    val id: String,
    val displayDurationMs: Int? = null,
    val adRef: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
