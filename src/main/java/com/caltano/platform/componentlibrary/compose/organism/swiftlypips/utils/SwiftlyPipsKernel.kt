/*
 * Draws a row of page indicator dots, with sizes in pixels taken from the dp diameter. For each
 * pip it builds three animated states (colour, radius and centre) and collects them in an
 * IndicatorController. All three lists are indexed by pip, so entry i in each belongs to pip i.
 * The Canvas reads their current values while drawing, so each animation frame is drawn with the
 * latest values. The centres come from shaderSize, not from the Canvas's own size.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState

/**
 * Draws one dot per pip, centred in a shaderSize area and one diameter apart. The current page's
 * dot is full size in the fill colour, the others two thirds of it in the container colour; a
 * page change animates both over pipDotAnimation's duration.
 */
@JvmName("SwiftlyPipsKernel_IzotuRw")
@Composable
fun SwiftlyPipsKernel(
    viewState: SwiftlyPipsViewState,
    shaderSize: IntSize,
    pipDotStyle: DotStyle,
    pipDotAnimation: DotAnimation,
) {
    // LocalDensity turns the dp diameter into pixels, the unit of all the arithmetic below and of
    // drawCircle.
    val diameter = with(LocalDensity.current) { pipDotStyle.diameter.toPx() }
    // The distance between centres is one dot plus an equal gap. A 10 px diameter puts centres 20
    // px apart.
    val step = diameter * 2
    // The first centre places the row, pipCount steps wide, in the middle of the width. For width
    // 200, diameter 10 and 5 pips: (200 − 100) / 2 + 10 = 60, giving centres 60, 80, 100, 120 and
    // 140 around the middle at 100. A row wider than the area spills out equally on both sides.
    val start = (shaderSize.width - step * viewState.pipCount) / 2f + diameter
    // Only the pip whose index equals currentPageIndex targets the fill colour and radius diameter
    // / 2. The others target diameter / 3, two thirds of that.
    val controller = IndicatorController(
        colorStates = List(viewState.pipCount) { i ->
            animateColorAsState(
                targetValue = if (i == viewState.currentPageIndex) pipDotStyle.fillColor else pipDotStyle.containerColor,
                animationSpec = tween(pipDotAnimation.durationMillis),
            )
        },
        radiusStates = List(viewState.pipCount) { i ->
            animateFloatAsState(
                targetValue = if (i == viewState.currentPageIndex) diameter / 2 else diameter / 3,
                animationSpec = tween(pipDotAnimation.durationMillis),
            )
        },
        offsetStates = List(viewState.pipCount) { i ->
            animateOffsetAsState(
                targetValue = Offset(start + step * i, shaderSize.height / 2f),
                animationSpec = tween(pipDotAnimation.durationMillis),
            )
        },
    )
    // The centres are computed from shaderSize, so they sit where intended only when the Canvas
    // has that size.
    Canvas(modifier = Modifier.fillMaxSize()) {
        for (i in 0 until viewState.pipCount) {
            // Reading each state's value inside the draw block picks up the in-progress animation
            // values on every redraw.
            drawCircle(
                color = controller.colorStates[i].value,
                radius = controller.radiusStates[i].value,
                center = controller.offsetStates[i].value,
            )
        }
    }
}
