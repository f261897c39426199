/*
 * Draws a circle in the given color, sized and centered by DrawScope's defaults.
 */
package app.compose3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CircleDrawer(val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(color = this.color)
    }
}
