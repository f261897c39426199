package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Whether the component fills the height or hugs its content.
 */
@Serializable
enum class SwiftlyGarnevioVerticalConstraintStyle {
    Fill,
    Hug,
}
