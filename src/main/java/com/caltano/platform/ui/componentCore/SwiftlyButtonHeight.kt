/*
 * Two button heights, serialized by constant name.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Button heights.
 */
@Serializable
enum class SwiftlyButtonHeight {
    Tall,
    Short,
}
