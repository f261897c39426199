package com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * The animated colour, radius and centre of each pip, one entry per pip in page order.
 */
class IndicatorController(
    val colorStates: List<State<Color>>,
    val radiusStates: List<State<Float>>,
    val offsetStates: List<State<Offset>>,
)
