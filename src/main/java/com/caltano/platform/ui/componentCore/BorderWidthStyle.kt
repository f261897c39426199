package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Border width tokens of a background.
 */
@Serializable
enum class BorderWidthStyle {
    None,
    ThinBorder,
    StandardBorder,
    ThickBorder,
}
