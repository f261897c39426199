/*
 * Fills a circle in the given color, centered by drawCircle's default center, with radius
 * SwiftlySpacing.spacingSmall converted to pixels inside the DrawScope's density.
 */
package app.ui.circle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class DrawCircle(val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val radius = drawScope.run { SwiftlySpacing.spacingSmall.toPx() }
        drawScope.drawCircle(color = color, radius = radius)
    }
}
