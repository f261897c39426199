/*
 * Gives a horizontal offset in whole pixels from float state, or no offset at all while the
 * editable list view state is a skeleton.
 */
package app.swipeable

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import kotlin.math.roundToInt

class EditableListOffsetLambda(
    val viewState: SwiftlyEditableListViewState,
    val offsetState: State<Float>,
) : Function1<Density, IntOffset> {
    override fun invoke(p0: Density): IntOffset =
        if (viewState.isSkeleton) {
            IntOffset.Zero
        } else {
            // Only x moves; e.g. 2.6f becomes 3.
            IntOffset(offsetState.value.roundToInt(), 0)
        }
}
