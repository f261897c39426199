package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Width-to-height ratio of a banner image.
 */
@Serializable
enum class BannerImageSizeRatio(val width: Int, val height: Int) {
    OneToTwo(1, 2),
    TwoToOne(2, 1),
    ThreeToOne(3, 1),
}
