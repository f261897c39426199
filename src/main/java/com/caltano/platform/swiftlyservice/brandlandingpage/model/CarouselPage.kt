/*
 * Serializable page holding one image asset and an optional duration that defaults to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselPage(
    val imageAsset: ImageAsset,
    val durationMs: Int? = null,
)
