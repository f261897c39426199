package com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * How the pips look: the current page's dot is diameter wide in fillColor, the others are smaller
 * and take containerColor.
 */
data class DotStyle(
    val diameter: Dp,
    val fillColor: Color,
    val containerColor: Color,
)
