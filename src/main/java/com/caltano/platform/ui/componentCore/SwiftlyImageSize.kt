package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Image sizes from smallest to largest; SwiftlyImageSize.getValue maps them by this order.
 */
@Serializable
enum class SwiftlyImageSize {
    FourXSmall,
    ThreeXSmall,
    XSmall,
    Medium,
    Large,
    XLarge,
    TwoXLarge,
}
