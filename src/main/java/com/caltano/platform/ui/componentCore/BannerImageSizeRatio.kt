package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Width-to-height ratio of a banner image.
 */
@Serializable
enum class BannerImageSizeRatio {
    OneToTwo,
    TwoToOne,
    ThreeToOne,
}
