/*
 * Fills a rectangle the size of the draw area, moved by a fixed offset and blurred when a radius
 * is set. Each instance is a function of DrawScope, so it works as a draw lambda.
 */
package ui.graphics.shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public class ShadowRectDrawer(
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {
    public override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val paint =
            Paint().also {
                it.asFrameworkPaint().apply {
                    // With a zero radius no mask filter is set and the edges stay sharp. Any other
                    // radius is converted to pixels at the scope's density.
                    if (blurRadius != 0.dp) {
                        maskFilter = BlurMaskFilter(drawScope.run { blurRadius.toPx() }, BlurMaskFilter.Blur.NORMAL)
                    }
                    color = this@ShadowRectDrawer.color.toArgb()
                }
            }

        with(drawScope) {
            // Both corners shift by the offset. For example, 4dp of x offset at density 2 moves a
            // 100px-wide area to span 8 to 108 px.
            canvas.drawRect(offsetX.toPx(), offsetY.toPx(), size.width + offsetX.toPx(), size.height + offsetY.toPx(), paint)
        }
    }
}
