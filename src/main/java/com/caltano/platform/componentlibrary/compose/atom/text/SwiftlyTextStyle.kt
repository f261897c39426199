package com.caltano.platform.componentlibrary.compose.atom.text

import androidx.compose.ui.graphics.Color
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography

/**
 * Represents the style of a [SwiftlyText] component.
 *
 * @property [typography] - The typography of the text. Must be a [SwiftlyTypography].
 * @property [color] - The color of the text.
 */
data class SwiftlyTextStyle(
    val typography: SwiftlyTypography,
    val color: Color
)
