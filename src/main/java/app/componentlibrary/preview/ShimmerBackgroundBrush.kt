package app.componentlibrary.preview

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * Applies the shimmer brush as the background of the modifier.
 */
class ShimmerBackgroundBrush : Function2<Modifier, Brush, Modifier> {
    /**
     * The brush is painted behind the content and is never rounded.
     */
    override fun invoke(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush = brush)
}
