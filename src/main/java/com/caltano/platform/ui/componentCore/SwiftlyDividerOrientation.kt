/*
 * Two divider orientations, serialized by constant name.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Divider direction.
 */
@Serializable
enum class SwiftlyDividerOrientation {
    Horizontal,
    Vertical,
}
