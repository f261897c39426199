/*
 * Places the child placeable shifted against the node's scroll value, clamped to 0..maxOffset,
 * along the axis chosen by the node's flag.
 */
package app.compose.ui

import androidx.compose.foundation.ScrollNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastCoerceIn

internal class ScrollOffsetPlacer(
    private val scrollNode: ScrollNode,
    private val maxOffset: Int,
    private val placeable: Placeable,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        val scope = receiver as Placeable.PlacementScope
        with(scrollNode) {
            // For example, a value of 150 with maxOffset 100 clamps to 100, so the child is placed
            // at -100.
            val scroll = -(
                t.value
                .fastCoerceIn(0, maxOffset)
            )

            // A true flag moves the child on y and false moves it on x, leaving the other axis at
            // 0.
            val xOffset = if (u) 0 else scroll
            val yOffset = if (u) scroll else 0
            scope.a = true
            with(scope) { placeable.placeRelativeWithLayer(xOffset, yOffset) }
            scope.a = false

        }

    }
}
