/*
 * Fills a lazy grid with overflow items built from text states, as a function value applied to the
 * grid scope.
 */
package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.compose.overflow.OverflowItemContent
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Adds one grid item for each text state.
 */
private class GridItemsBuilder(
    private val textStates: ArrayList<SwiftlyTextViewState>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Items appear in list order, and an empty list adds none.
        for (state in textStates) {
            scope.item { OverflowItemContent(state) }
        }
    }
}
