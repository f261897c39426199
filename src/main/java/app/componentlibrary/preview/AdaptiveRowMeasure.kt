/*
 * Measures the item content in a first subcomposition, works out how many items fit across the
 * maximum width, then composes the wrapped preview with that count in a second subcomposition and
 * lays out its result. If the item content yields no children, the preview is composed through a
 * zero-dp wrapper instead. The "Child" pass must run before the "Parent" pass because the span
 * count comes from its widths.
 */
package app.componentlibrary.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import kotlin.math.floor

class AdaptiveRowMeasure(
    private val itemMeasurementContent: @Composable () -> Unit,
    private val wrappedPreview: @Composable (Int, Dp) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Only the minimums are reset to zero, so each child reports its natural size but still
        // stays within the incoming maximum width and height.
        val measurablesOne =
            scope.subcompose("Child", itemMeasurementContent)
                .map { measurable ->
                    measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                }

        if (measurablesOne.isEmpty()) {
            // If we don't have any placeables to measure, use ZeroDpContent as a fallback.
            val measurablesTwo =
                scope.subcompose("Parent", ZeroDpContentLambda(wrappedPreview as ComposableLambda) as @Composable () -> Unit)
                    .map { measurable ->
                        measurable.measure(constraints)
                    }

            // In this branch the layout takes the largest child on each axis rather than summing
            // them.
            val width =
                measurablesTwo.maxOfOrNull { it.width } ?: 0

            val height =
                measurablesTwo.maxOfOrNull { it.height } ?: 0

            return scope.layout(
                width, height, placementBlock = PlaceablesLayout(ArrayList(measurablesTwo)),
            )
        }

        // The widths of all children are summed, so the span counts how many times the whole set
        // fits. For example, a maximum width of 1000 and children of 200 and 150 give floor(1000 /
        // 350) = 2.
        val measuredWidth = measurablesOne.sumOf { it.width }
        // Available width after constraints
        val availableWidth = constraints.maxWidth
        // Calculate spanCount (how many children fit in a row). If measuredWidth is 0, it is 0.
        val spanCount =
            if (measuredWidth == 0) 0 else floor(availableWidth / measuredWidth.toDouble()).toInt()

        // The span count and a copy of the first pass's placeables are handed to the preview
        // wrapper before it is measured under the original constraints.
        val measurablesTwo =
            scope.subcompose(
                "Parent",
                PlaceableWidthContentLambda(wrappedPreview as ComposableLambda, spanCount, ArrayList(measurablesOne)) as @Composable () -> Unit,
            )
                .map { measurable ->
                    measurable.measure(constraints)
                }

        // Here the parent placeables are summed on both axes, unlike the fallback branch, which
        // takes the maximum.
        val width = measurablesTwo.sumOf { it.width }
        val height = measurablesTwo.sumOf { it.height }

        return scope.layout(
            width, height, placementBlock = PlaceablesLayout(ArrayList(measurablesTwo)),
        )
    }
}
