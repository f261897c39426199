package app.componentlibrary.preview

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius

/**
 * Draws the content and, when [shouldMakeRounded] is set, a rounded rectangle filled with
 * [brush] over it.
 *
 * @param shouldMakeRounded true if the rounded shimmer box should be drawn over the content.
 * @param brush the brush to use for the shimmer.
 */
class ShimmerDrawWithContent(
    val shouldMakeRounded: Boolean,
    val brush: Brush,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so the rounded rectangle covers it.
        scope.drawContent()
        if (shouldMakeRounded) {
            // The radius is converted to pixels with this scope's density.
            val radiusPx = with(scope) { Dp(SwiftlyRadius.radiusMini).toPx() }
            // With no size or offset given, the rectangle fills the whole draw area.
            scope.drawRoundRect(
                brush = brush,
                cornerRadius = CornerRadius(radiusPx, radiusPx),
            )
        }
    }
}
