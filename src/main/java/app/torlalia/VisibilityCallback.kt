/*
 * Reports through onVisibilityChange whether an element's visible height, beyond a threshold
 * fraction, falls inside its parent's clipped bounds. All positions are in root coordinates. Each
 * layout callback recomputes the result, and nothing is reported when there is no parent. The
 * container's top edge is shifted by positionOffset before the comparison.
 */
package app.torlalia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class VisibilityCallback(
  private val threshold: Float,
  private val positionOffset: Int,
  private val onVisibilityChange: (Boolean) -> Unit,
) : (LayoutCoordinates) -> Unit {

  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    val viewHeight = layoutCoordinates.size.height.toFloat()
    val requiredVisiblePx = viewHeight * threshold
    val elementTop = layoutCoordinates.localToRoot(Offset.Zero).y
    val elementBottom = elementTop + viewHeight

    val clipMetrics = layoutCoordinates.parentLayoutCoordinates?.let { clipCoordinates ->
      clipCoordinates.findRootCoordinates().localBoundingBoxOf(clipCoordinates, clipBounds = true)
    }

    if (clipMetrics != null) {
      val containerTop = clipMetrics.top
      val containerBottom = clipMetrics.bottom
      val offsetPx = positionOffset

      val top: Float

      // With an offset of 10, a container top of 4 gives top = |min(0, -6)| = 6, and a container
      // top of -20 gives 20 + 10 = 30.
      if (containerTop >= 0) {
        top = abs(min(0f, containerTop - offsetPx))
      } else {
        top = max(0f, abs(containerTop) + offsetPx)
      }

      val isVisible =
        containerBottom - elementTop > requiredVisiblePx &&
          top < elementBottom - requiredVisiblePx
      onVisibilityChange(isVisible)
    }
  }
}
