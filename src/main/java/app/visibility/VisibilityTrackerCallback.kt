/*
 * Decides, on each layout pass, whether a composable counts as visible within a tracked space, and
 * reports the result to the view state. The element's bounds in root coordinates are intersected
 * with the space's rect, and the covered fraction is compared to the state's threshold. The result
 * is stored in value so the next call can detect changes.
 */
package app.visibility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.componentlibrary.compose.util.modifiers.FloatOffset
import com.caltano.platform.componentlibrary.compose.util.modifiers.FloatRect
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import kotlin.math.max
import kotlin.math.min

class VisibilityTrackerCallback(
    private val space: VisibilitySpace,
    private val viewState: SwiftlyVisibilityTrackerViewState?,
    private val value: VisibilityValue
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val spaceRect = space.floatRect
        // An empty space rect skips the whole check and leaves value untouched.
        if (space.floatRect == FloatRect.Empty) {
            return
        }
        viewState?.let { state ->
            val lastVisibleState = value.isVisible
            val positionInRoot = layoutCoordinates.localToRoot(Offset.Zero)
            val boundsInRoot = FloatRect(
                FloatOffset(positionInRoot.x, positionInRoot.y),
                layoutCoordinates.size
            )
            val isVisible = boundsInRoot.let { bounds ->
                val visibleRect = FloatRect(
                    max(spaceRect.left, bounds.left),
                    max(spaceRect.top, bounds.top),
                    min(spaceRect.right, bounds.right),
                    min(spaceRect.bottom, bounds.bottom)
                )
                val visibleArea = max(0f, visibleRect.right - visibleRect.left) *
                    max(0f, visibleRect.bottom - visibleRect.top)
                val totalArea = (bounds.right - bounds.left) * (bounds.bottom - bounds.top)
                // Example: a space of 0..100 on both axes and bounds of x 50..150, y 0..100 give
                // 5000 / 10000 = 0.5. A zero-size element gives 0/0 = NaN, which never passes the
                // comparison.
                val percentVisible = visibleArea / totalArea

                percentVisible >= state.minimumVisibilityPercentage
            }

            // Notifies on every pass unless change-only mode is set.
            if (!state.notifyOnlyWhenVisibilityChanges || lastVisibleState != isVisible) {
                state.onVisibilityChanged(state.id, isVisible)
            }
            value.isVisible = isVisible
        }
    }
}
