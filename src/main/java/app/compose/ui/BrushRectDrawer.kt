/*
 * Draws the node's own content, then draws a rectangle over it using the brush, offset, size and
 * style fixed at construction. The receiver must be a LayoutNodeDrawScope, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.node.LayoutNodeDrawScope

internal class BrushRectDrawer(
    private val brush: Brush,
    private val offset: Offset,
    private val size: Size,
    private val style: DrawStyle,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        val scope = receiver as LayoutNodeDrawScope
        scope.drawContent()

        scope.drawRect(
            brush = brush,
            topLeft = offset,
            size = size,
            style = style
        )
    }
}
