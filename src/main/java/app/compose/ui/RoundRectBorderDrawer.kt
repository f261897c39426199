/*
 * Draws a border brush over the node's content in one of three ways. With rounded set, it fills a
 * full rounded rectangle. When the corner radius is smaller than the border width, it clips away
 * the inner rectangle and fills what remains. Otherwise it strokes an outline with radii reduced
 * by the border width. The clipped path saves the canvas and restores it afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.LayoutNodeDrawScope
import kotlin.math.max

internal class RoundRectBorderDrawer(
    private val rounded: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val borderWidth: Float,
    private val inset: Float,
    private val offset: Offset,
    private val size: Size,
    private val stroke: Stroke,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        val scope = receiver as LayoutNodeDrawScope
        scope.drawContent()

        val canvasContext = scope.drawContext
        // With rounded set, the brush fills the whole draw area with the given corner radius, and
        // offset, size and stroke go unused.
        if (rounded) {
            scope.drawRoundRect(
                brush = brush,
                cornerRadius = cornerRadius
            )
        } else {
            val radiusX = cornerRadius.x
            // For example, radius 4 with width 8 takes the clip branch, while radius 12 with width
            // 8 strokes with radius 4 after shrink.
            if (radiusX < borderWidth) {
                // The inner rectangle runs from inset to size minus inset, so a 100 by 60 area
                // with inset 8 gives 8,8 to 92,52.
                val right = canvasContext.size.width - inset
                val bottom = canvasContext.size.height - inset
                val previousSize = canvasContext.size
                canvasContext.canvas.save()
                try {
                    // Draws only outside the inner rectangle, leaving the border ring
                    canvasContext.canvas.clipRect(inset, inset, right, bottom, ClipOp.Difference)
                    scope.drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                } finally {
                    // Restoring in finally removes the difference clip even if drawing throws, so
                    // later drawing is not clipped.
                    canvasContext.canvas.restore()
                    canvasContext.size = previousSize
                }
            } else {
                scope.drawRoundRect(
                    brush = brush,
                    topLeft = offset,
                    size = size,
                    cornerRadius = shrink(borderWidth, cornerRadius),
                    style = stroke
                )
            }
        }

    }

    // Reduces both radii by [value], never below zero.
    private fun shrink(value: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(max(0f, radius.x - value), max(0f, radius.y - value))
}
