package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Spacing tokens with their size in dp, smallest first.
 */
@Serializable
enum class SpacingStyle(val double: Double) {
    TinySpacing(2.0),
    SmallSpacing(4.0),
    MiddleSpacing(8.0),
    MediumSpacing(12.0),
    LargeSpacing(16.0),
}
