package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Corner radius tokens of a background.
 */
@Serializable
enum class CornerRadiusStyle {
    None,
    MiniRadius,
    StandardRadius,
    EditorialRadius,
}
