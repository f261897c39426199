package app.componentlibrary.preview

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measures the content with the given [Constraints] and lays it out at its measured size. When
 * the max height is unbounded ([Constraints.Infinity]) nothing is measured and the layout is
 * 0 by 0.
 */
class ShimmerLayoutPolicy : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measureable: Measurable,
        constraints: Constraints,
    ): MeasureResult = if (constraints.maxHeight == Constraints.Infinity) {
        // With unbounded max height the content is never measured and takes no space.
        scope.layout(0, 0) { }
    } else {
        // The constraints pass through unchanged, so the child gets the parent's limits.
        val placeable: Placeable = measureable.measure(constraints)
        scope.layout(placeable.width, placeable.height) {
            // Placed at the top-left corner of the layout.
            placeable.place(0, 0)
        }
    }
}
