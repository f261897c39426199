/*
 * Draws a thin dashed vertical line along the left edge of the content. The line is inset from the
 * top and bottom by the block-related spacing, and the content is then drawn over it.
 */
package loyalty2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class DashedLineDrawLambda(
    val color: Long
) : (ContentDrawScope) -> Unit {
    override fun invoke(canvas: ContentDrawScope) {
        canvas.run {
            val blockRelatedPadding = SwiftlySpacing.blockRelated.toPx()
            // Dashes are 4 px on and 4 px off, starting at phase zero.
            val clipPath = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), 0f)
            drawLine(
                color = Color(color.toULong()),
                start = Offset(0f, y = blockRelatedPadding),
                end = Offset(
                    x = 0f,
                    y = canvas.size.height - blockRelatedPadding,
                ),
                pathEffect = clipPath,
                alpha = 1f,
                strokeWidth = 1f,
            )
            // Runs after the line, so the content paints on top of it.
            drawContent()
        }
    }
}
