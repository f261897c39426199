/*
 * Fixes the filter chip's three heights, each 8dp apart: 18, 26 and 34dp.
 */
package com.caltano.platform.componentlibrary.compose.atom.filterchip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SwiftlyFilterChipDimensions {
    val heightLarge: Dp = 34.dp
    val heightMedium: Dp = 26.dp
    val heightSmall: Dp = 18.dp
}
