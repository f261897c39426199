package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Button colour schemes by emphasis; Clip is the coupon-clipping button, Skeleton the loading placeholder.
 */
@Serializable
enum class SwiftlyButtonStyle {
    Primary,
    Secondary,
    Tertiary,
    Clip,
    Skeleton,
}
