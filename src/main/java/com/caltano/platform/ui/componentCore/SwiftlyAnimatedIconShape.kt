package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The shape an animated icon is clipped to.
 */
@Serializable
enum class SwiftlyAnimatedIconShape {
    Default,
    Circular,
    RoundedCorners,
}
