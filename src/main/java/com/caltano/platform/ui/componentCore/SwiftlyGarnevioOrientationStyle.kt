package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Layout direction of the component.
 */
@Serializable
enum class SwiftlyGarnevioOrientationStyle {
    Horizontal,
    Vertical,
}
