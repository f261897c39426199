package app.componentlibrary.preview

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

/**
 * Applies the shimmer brush by drawing it over the content, optionally as a rounded rectangle.
 */
class ShimmerBrushFunction(val makeRounded: Boolean) : Function2<Modifier, Brush, Modifier> {
    /**
     * Draws the content first, then the shimmer on top of it when makeRounded is set.
     */
    override fun invoke(modifier: Modifier, brush: Brush): Modifier = modifier.drawWithContent(
        ShimmerDrawWithContent(makeRounded, brush),
    )
}
