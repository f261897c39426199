/*
 * Either measures one lazy grid item or sets up a graphics layer, depending on caseIndex. first
 * and second hold the objects each case needs, and input supplies the per-call argument: an item
 * index or a layer scope.
 */
package app.ui.lazy2

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Runs one of two small lambdas, chosen by [caseIndex]: measuring a grid item,
 * or scaling and translating a graphics layer.
 */
public class MeasureOrLayerFunction1(
    public val caseIndex: Int,
    public val first: Any,
    public val second: Any
) : Function1<Any?, Any?> {

    public override operator fun invoke(input: Any?): Any? {
        return when(caseIndex) {
            0 ->  { val lineProvider = first as LazyGridMeasuredLineProvider
            val itemProvider = second as LazyGridMeasuredItemProvider
            val index = input as Int
            val span = lineProvider.spanLayoutProvider.spanOf(index)
            // Constraints are sized for span slots starting at slot 0, so an item spanning 2
            // columns is measured against the width of 2 columns.
            val constraints = lineProvider.childConstraints(0, span)
            // The item is measured as though it sits in lane 0, with the provider's default
            // main-axis spacing.
            itemProvider.getAndMeasure(index, 0, span, itemProvider.defaultMainAxisSpacing, constraints) } 
            else ->  { val offsetState = first as MutableState<*>
            val scaleState = second as SnapshotMutableFloatStateImpl
            val scope = input as ReusableGraphicsLayerScope
            // Translation is the negated offset times the scale. With offset (10, 20) and scale 2,
            // the layer moves by (-20, -40), which brings the offset point to the layer's top-left
            // corner.
            scope.translationX = scaleState.floatValue * -(offsetState.value as Offset).x
            scope.translationY = scaleState.floatValue * -(offsetState.value as Offset).y
            scope.scaleX = scaleState.floatValue
            scope.scaleY = scaleState.floatValue
            // The translation above holds only when scaling is about the top-left corner, which
            // this origin sets.
            scope.transformOrigin = TransformOrigin(0f, 0f)
            Unit } 
        }
    }

}
