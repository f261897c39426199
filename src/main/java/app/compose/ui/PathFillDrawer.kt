@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.LayoutNodeDrawScope

/**
 * Draws [path] filled with [brush] inside a [LayoutNodeDrawScope].
 *
 * Corresponds to:
 * `{ scope -> scope.drawContent(); scope.drawPath(path = path, brush = brush) }`
 */
internal class PathFillDrawer(
    private val path: AndroidPath,
    private val brush: Brush,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        val scope = receiver as LayoutNodeDrawScope
        // Content goes first, then the path, so the fill lies on top of the node's own drawing.
        scope.drawContent()
        scope.drawPath(path = path, brush = brush)
    }
}
