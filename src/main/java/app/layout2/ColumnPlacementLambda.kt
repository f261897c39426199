/*
 * Placement block for a vertical layout that puts each measured child at its precomputed vertical
 * offset and picks its horizontal offset from alignment. The caller supplies children, cross-axis
 * width and per-child offsets in matching index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout2

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class ColumnPlacementLambda(
    val placeables: Array<Placeable>,
    val measurePolicy: ColumnMeasurePolicy,
    val crossAxisSize: Int,
    val measureScope: MeasureScope,
    val positions: IntArray,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The scope is required to call place, so a non-scope argument fails here with a cast
        // exception.
        val scope = p1 as Placeable.PlacementScope
        var index = 0
        for (placeable in placeables) {
            val parentData = placeable.parentData
            val data = if (parentData is RowColumnParentData) parentData else null
            val layoutDirection = measureScope.layoutDirection
            val align = data?.crossAxisAlignment
            // A per-child cross-axis alignment overrides the column's own; e.g. width 100, child
            // 40, centered gives x = 30.
            val x = if (align != null) {
                align.align(crossAxisSize - placeable.width, layoutDirection)
            } else {
                measurePolicy.horizontalAlignment.align(0, crossAxisSize - placeable.width, layoutDirection)
            }
            with(scope) {
                // The positions array must hold at least one entry per placeable, or this indexing
                // throws.
                placeable.place(x, positions[index])
            }
            index++
        }
        return Unit
    }
}
