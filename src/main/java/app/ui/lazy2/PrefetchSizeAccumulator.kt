/*
 * Acts as the callback of a prefetch request. It adds up the main-axis sizes of an item's
 * placeables, appends the total to sizes when that list exists, and advances a shared counter.
 */
package app.ui.lazy2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.jvm.internal.Ref

/**
 * Sums the main-axis size of the prefetched placeables and records it.
 */
public class PrefetchSizeAccumulator(
    public val sizes: ArrayList<Int>?,
    public val index: Ref.IntRef,
    public val items: List<*>,
    itemIndex: Int,
    public val measureResult: LazyGridMeasureResult
) : Function1<LazyLayoutPrefetchState.PrefetchResultScope, Unit> {

    public override operator fun invoke(scope: LazyLayoutPrefetchState.PrefetchResultScope): Unit {
        var itemSize = 0
        // Vertical grids sum heights and all other orientations sum widths; placeables of height
        // 40 and 60 give 100.
        repeat(scope.placeablesCount) { i -> itemSize += if(measureResult.orientation == Orientation.Vertical) scope.getSize(i).height else scope.getSize(i).width }
        sizes?.add(itemSize)
        // The counter stops at items.size and never goes past the item count.
        if(index.element != items.size) index.element++
    }

}
