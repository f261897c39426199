package app.compose.errors

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape

/**
 * Clips an animated icon to its shape: a circle, the theme's standard rounded corners, or no clip
 * for Default.
 */
class ShapeModifierFactory(private val shape: SwiftlyAnimatedIconShape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (shape) {
        SwiftlyAnimatedIconShape.Default -> modifier
        SwiftlyAnimatedIconShape.Circular -> modifier.clip(CircleShape)
        SwiftlyAnimatedIconShape.RoundedCorners -> modifier.clip(LocalSwiftlyShapes.current.roundedCornerStandard)
    }
}
