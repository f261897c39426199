package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Animated icon sizes, smallest first.
 */
@Serializable
enum class SwiftlyAnimatedIconSize {
    XSmall,
    Small,
    Medium,
    Large,
    XLarge,
    XLarge2,
}
