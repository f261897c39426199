/*
 * Draws a solid or dashed, horizontal or vertical divider line on a Canvas, with a spacer above
 * and below it, using colors and spacing from the Swiftly theme. SwiftlyDivider unpacks a view
 * state into the private Divider. Divider converts the thickness to Dp and pixels, picks a path
 * effect and builds a remembered draw lambda. Two further functions run the same composables
 * through JavaComposeBridge with a caller-supplied composer and changed flags.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState

/**
 * height sets the size of each of the two spacers around the line, not the line's thickness, and
 * it defaults to dividerSpacing.
 */
@Composable
internal fun SwiftlyDivider(
    state: SwiftlyDividerViewState,
    height: Dp = SwiftlySpacing.dividerSpacing
) = Divider(
    height = height,
    orientation = state.orientation,
    style = state.strokeStyle,
    thickness = state.thickness
)

@Composable
private fun Divider(
    height: Dp,
    orientation: SwiftlyDividerOrientation,
    style: SwiftlyDividerStrokeStyle,
    thickness: SwiftlyDividerThickness
) {
    val space = SwiftlySpacing.dividerLength

    val dividerThickness = thickness.toDp()
    // A horizontal divider stretches to the parent's width, while a vertical one always has the
    // fixed dividerLength. Both take the thickness as their cross-axis size.
    val modifier = when (orientation) {
        SwiftlyDividerOrientation.Horizontal -> Modifier.fillMaxWidth().height(dividerThickness)
        SwiftlyDividerOrientation.Vertical -> Modifier.height(space).width(dividerThickness)
    }

    // The stroke width in pixels equals the canvas's cross-axis size, so the line exactly fills
    // the canvas.
    val strokePx = with(LocalDensity.current) { dividerThickness.toPx() }

    val pathEffect = when (style) {
        SwiftlyDividerStrokeStyle.Solid -> null
        SwiftlyDividerStrokeStyle.Dash -> with(LocalDensity.current) {
            // This inner space shadows the Dp length with its pixel value. For example, if the
            // length came to 32px, dashes and gaps are each 8px and the pattern is offset by 4px.
            val space = space.toPx() / 4
            PathEffect.dashPathEffect(floatArrayOf(space, space), space / 2)
        }
    }

    val layoutStrokesColor = LocalSwiftlyColors.current.layoutStrokes

    // The spacers add height in both orientations, so a vertical divider also gets vertical gaps
    // above and below it.
    Column {
        Spacer(Modifier.height(height))

        // The draw lambda is rebuilt only when one of these four keys changes; otherwise the
        // Canvas receives the same lambda instance.
        val drawLambda = remember<DrawScope.() -> Unit>(
            orientation, pathEffect,
            layoutStrokesColor, strokePx
        ) {
            {
                when (orientation) {
                    // Drawing along the canvas's center line centers the stroke on the thin
                    // canvas, so half the stroke lies on each side of that line.
                    SwiftlyDividerOrientation.Horizontal -> drawLine(
                        color = layoutStrokesColor,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        strokeWidth = strokePx,
                        pathEffect = pathEffect
                    )
                    SwiftlyDividerOrientation.Vertical -> drawLine(
                        color = layoutStrokesColor,
                        start = Offset(center.x, 0f),
                        end = Offset(center.x, size.height),
                        strokeWidth = strokePx,
                        pathEffect = pathEffect
                    )
                }
            }
        }

        Canvas(modifier, drawLambda)

        Spacer(Modifier.height(height))
    }

}

/**
 * Maps each thickness to a Dp width, where Thick comes from the shared spacing values rather than
 * a fixed number.
 */
fun SwiftlyDividerThickness.toDp(): Dp {
    return when (this) {
        // At density 2, Thin becomes a 1px stroke.
        SwiftlyDividerThickness.Thin -> .5f.dp
        SwiftlyDividerThickness.Standard -> 1.dp
        SwiftlyDividerThickness.Thick -> SwiftlySpacing.thickStroke
    }
}

// Restart entries called by divider.DividerStyledLambda and divider.DividerContentLambda: each runs
// the divider again in the given composer with the captured flags and values.
@JvmName("SwiftlyDivider_rAjV9yQ")
internal fun restartSwiftlyDivider(state: SwiftlyDividerViewState, height: Float, composer: Composer, changed: Int, defaults: Int) {
    // When the bit with value 2 is set in defaults, the height argument is ignored and
    // SwiftlyDivider uses its default spacing. Otherwise the given float is used as dp.
    val content: @Composable () -> Unit = {
        if (defaults and 2 != 0) SwiftlyDivider(state) else SwiftlyDivider(state, height.dp)
    }
    JavaComposeBridge.invoke(content, composer, changed)
}

/**
 * Renders the private Divider directly from separate values without a view state, reading height
 * as dp.
 */
fun renderDivider(
    height: Float,
    changed: Int,
    composer: Composer,
    orientation: SwiftlyDividerOrientation,
    style: SwiftlyDividerStrokeStyle,
    thickness: SwiftlyDividerThickness,
): Any {
    val content: @Composable () -> Unit = { Divider(height.dp, orientation, style, thickness) }
    // The lowest bit of changed is always set before the bridge call, and whatever the bridge
    // returns is passed back as Any.
    return JavaComposeBridge.invoke(content, composer, changed or 1)
}
