/*
 * Renders the pips indicator inside a BoxWithConstraints by handing the view state to
 * SwiftlyPipsKernel, along with a shader area sized in pixels and a dot style. The box's maximum
 * width and height are converted from dp to whole pixels with the current density. Dots use the
 * accent-on-neutral-surface color, and their container uses the same color at 20 percent alpha.
 */
package app.ui.pips

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotAnimation
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.SwiftlyPipsKernel
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState

@Composable
fun BoxWithConstraintsScope.SwiftlyPipsContent(
    viewState: SwiftlyPipsViewState,
) {
    // Read during composition, so the pixel size follows density changes.
    val density = LocalDensity.current
    val maxWidth = maxWidth
    val maxHeight = maxHeight
    val orientation = Orientation.Vertical
    SwiftlyPipsKernel(
        viewState = viewState,
        shaderSize =
            with(density) {
                // toInt truncates, so 100.dp at density 2.625 gives 262.5 px and becomes 262.
                IntSize(
                    width = maxWidth.toPx().toInt(),
                    height = maxHeight.toPx().toInt(),
                )
            },
        pipDotStyle =
            DotStyle(
                diameter = SwiftlySpacing.baseUnit * 3f,
                fillColor =
                    SemanticColor.AccentsOnNeutralSurface
                        .toThemeColor(),
                containerColor =
                    SemanticColor.AccentsOnNeutralSurface
                        .toThemeColor()
                        .copy(alpha = 0.2f),
            ),
        pipDotAnimation = DotAnimation.Default,
    )
}
