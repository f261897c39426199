/*
 * Chooses a solid or a dashed divider line, serialized by constant name.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Divider line pattern.
 */
@Serializable
enum class SwiftlyDividerStrokeStyle {
    Solid,
    Dash,
}
