package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The side a swipe action is revealed from.
 */
@Serializable
enum class SwiftlySwipeActionDirection {
    Left,
    Right,
}
