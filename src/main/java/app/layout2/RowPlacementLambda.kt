/*
 * Placement block for a horizontal layout: each child goes to its precomputed horizontal offset,
 * and its vertical offset comes from alignment. Children and positions are matched by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout2

import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class RowPlacementLambda(
    val placeables: Array<Placeable>,
    val measurePolicy: RowMeasurePolicy,
    val crossAxisSize: Int,
    val positions: IntArray,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        var index = 0
        for (placeable in placeables) {
            val parentData = placeable.parentData
            val data = if (parentData is RowColumnParentData) parentData else null
            val align = data?.crossAxisAlignment
            val y = if (align != null) {
                // Vertical alignment ignores layout direction, so a fixed left-to-right value is
                // passed.
                align.align(crossAxisSize - placeable.height, LayoutDirection.Ltr)
            } else {
                // Fallback when the child has no parent data; e.g. height 50, child 20, centered
                // gives y = 15.
                measurePolicy.verticalAlignment.align(0, crossAxisSize - placeable.height)
            }
            with(scope) {
                // Positions needs one entry per placeable, or indexing here throws.
                placeable.place(positions[index], y)
            }
            index++
        }
        return Unit
    }
}
