package app.componentlibrary.preview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Computes from the layout position whether the node counts as visible, using [fraction] of its
 * height and an [offset] in pixels at the parent's top edge, and passes the result to [callback].
 * Nothing is reported when the node has no parent.
 */
class ShimmerVisibilityListener(
    val fraction: Float,
    val offset: Int,
    val callback: (Boolean) -> Unit,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val coordinateHeightPx = layoutCoordinates.size.height.toFloat()
        // The part of the height that has to be on screen, so 200 px at fraction 0.5 gives 100 px.
        val amountOfViewShownPx = coordinateHeightPx * fraction
        val positionRelativeToRootY: Float = layoutCoordinates.localToRoot(
            Offset.Zero,
        ).y
        // The node's bottom edge in root coordinates.
        val localBottom = coordinateHeightPx + positionRelativeToRootY
        // Without a parent the callback never fires.
        layoutCoordinates.parentLayoutCoordinates?.let { parentCoordinate ->
            val parentBounds: Rect = parentCoordinate.findRootCoordinates().localBoundingBoxOf(
                // Source coordinates
                parentCoordinate, clipBounds = true,
            )
            val parentTop = parentBounds.top
            // Both branches reduce to max(0, offset - parentTop). A top of 50 with offset 80 gives
            // 30, and a top of -20 with offset 10 gives 30.
            val amountBoundsExceedOffsetPx = if (parentTop >= 0) {
                kotlin.math.abs(
                    min(
                        0f,
                        parentTop - offset,
                    ),
                )
            } else {
                max(0f, abs(parentTop) + offset)
            }
            // Visible only when the required amount fits both below the cutoff at the top and
            // above the parent's clipped bottom.
            val isComposableVisible =
                parentBounds.bottom - positionRelativeToRootY > amountOfViewShownPx &&
                    (amountBoundsExceedOffsetPx + 0) < localBottom - amountOfViewShownPx
            callback.invoke(isComposableVisible)
        }
    }
}
