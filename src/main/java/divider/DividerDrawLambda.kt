/*
 * Draws one divider line across the draw scope. The endpoints come from the orientation and from
 * whether a path effect is set, and the line is stroked with the packed color and the stroke
 * width.
 */
package divider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation

class DividerDrawLambda(
    val pathEffect: PathEffect?,
    val orientation: SwiftlyDividerOrientation,
    val color: Long,
    val strokeWidth: Float
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.run {
            val width = canvas.size.width
            val height = canvas.size.height

            val (start: Offset, end: Offset) = when (orientation) {
                // Vertical dividers run from top to bottom through the horizontal center, so in a
                // 10 by 40 area the line goes from (5, 0) to (5, 40).
                SwiftlyDividerOrientation.Vertical -> Offset(width / 2, 0f) to Offset(width / 2, height)
                // With a path effect the line runs along the bottom edge, otherwise through the middle
                SwiftlyDividerOrientation.Horizontal -> if (pathEffect != null) {
                    Offset(0f, height) to Offset(width, height)
                } else {
                    Offset(0f, height / 2) to Offset(width, height / 2)
                }
            }
            // The Long color is reinterpreted as the packed ULong that Compose Color wraps, so it
            // must already hold a packed color value.
            drawLine(
                color = Color(color.toULong()),
                start = start,
                end = end,
                strokeWidth = strokeWidth,
                pathEffect = pathEffect,
            )
        }
    }
}
