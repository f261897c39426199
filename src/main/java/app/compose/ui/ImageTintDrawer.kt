/*
 * Draws the node's content, then draws a color-filtered bitmap whose origin is moved to the
 * top-left corner of rect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

internal class ImageTintDrawer(
    private val rect: Rect,
    private val bitmapRef: Ref.ObjectRef<ImageBitmap>,
    private val srcSize: IntSize,
    private val colorFilter: BlendModeColorFilter,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        // The ref is read on each draw, so a bitmap assigned to it after construction is the one
        // drawn.
        val bitmap = bitmapRef.element

        val scope = receiver as LayoutNodeDrawScope
        scope.drawContent()

        val dx = rect.left
        val dy = rect.top
        val context = scope.drawContext
        context.transform.translate(dx, dy)

        try {
            scope.drawImage(
                colorFilter = colorFilter,
                srcSize = srcSize,
                image = bitmap,
            )
        } finally {
            // The translation is undone even if drawing throws, so later drawing in this scope is
            // not shifted by rect's left and top.
            context.transform.translate(-dx, -dy)
        }
    }
}
