package app.componentlibrary.preview

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

/**
 * Draws the content, then the shimmer brush over all of it.
 */
class ShimmerForegroundBrush : Function2<Modifier, Brush, Modifier> {
    override fun invoke(modifier: Modifier, brush: Brush): Modifier = modifier.drawWithContent {
        drawContent()
        drawRect(brush = brush)
    }
}
