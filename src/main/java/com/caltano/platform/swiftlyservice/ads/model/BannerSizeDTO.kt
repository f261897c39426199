/*
 * Serializable pair of integer width and height describing a banner size.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerSizeDTO(
    val width: Int,
    val height: Int,
)
