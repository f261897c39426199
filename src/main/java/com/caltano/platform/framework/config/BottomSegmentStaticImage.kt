/*
 * Models the bottom segment's static image as either nothing or a remote image URL paired with an
 * action URL.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.BottomSegmentStaticImageSerializer

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through the custom serializer instead of a generated sealed-class
 * format.
 */
@Serializable(with = BottomSegmentStaticImageSerializer::class)
sealed class BottomSegmentStaticImage {
    data object None : BottomSegmentStaticImage()
    data class Remote(val imageUrl: String, val actionUrl: String) : BottomSegmentStaticImage()
}
