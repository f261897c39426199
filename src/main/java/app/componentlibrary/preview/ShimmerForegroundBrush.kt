package app.componentlibrary.preview

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

/**
 * Applies the shimmer brush over the modifier's content.
 */
class ShimmerForegroundBrush : Function2<Modifier, Brush, Modifier> {
    /**
     * The content is drawn first and the brush is painted over it, never rounded.
     */
    override fun invoke(modifier: Modifier, brush: Brush): Modifier = modifier.drawWithContent {
        drawContent()
        drawRect(brush = brush)
    }
}
