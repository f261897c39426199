/*
 * Animates a shimmer gradient and renders a text row for a lazy list item. ShimmerModifier sweeps
 * a three-stop gradient across the width it last measured and passes the brush to a pluggable
 * function. Layout writes the measured size, and composition reads it for the animation bounds.
 * ShimmerLambda shows the settings file content from a view state under a section spacer.
 */
package app.componentlibrary.preview

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import unnamed.swiftlyBackground

/**
 * Composed modifier that sweeps a gradient based on the inactive surface color across the
 * measured width and hands the resulting brush to [brushModifier].
 */
class ShimmerModifier(
    val brushModifier: Function2<Modifier, Brush, Modifier>,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val baseColor = LocalSwiftlyColors.current.accentsInactiveSurface
        // Starts at zero, so until layout reports a size the animation runs from 0 to 0 and the
        // gradient has no width.
        var size by remember { mutableStateOf(IntSize.Zero) }
        // For a 100 px width the offset sweeps from -200 to 200 over 1000 ms, then restarts from
        // -200, since infiniteRepeatable defaults to restart.
        val offsetX by rememberInfiniteTransition().animateFloat(
            initialValue = -2f * size.width,
            targetValue = 2f * size.width,
            animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000)),
        )
        // The middle stop is the base color darkened to 90% per RGB channel with alpha kept (red
        // 0.5 becomes 0.45), forming the moving darker band.
        val colors = listOf(
            baseColor,
            baseColor.copy(
                red = (baseColor.red * 0.9).toFloat(),
                green = (baseColor.green * 0.9).toFloat(),
                blue = (baseColor.blue * 0.9).toFloat(),
            ),
            baseColor,
        )
        // The gradient spans one width from offsetX and runs diagonally to the full height, so the
        // band is visible only while offsetX is near the node's bounds.
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(offsetX, 0f),
            end = Offset(offsetX + size.width, size.height.toFloat()),
        )
        // Writing size in onGloballyPositioned changes state read above, which recomposes this
        // call with the new animation range.
        return brushModifier.invoke(modifier, brush)
            .onGloballyPositioned { size = it.size }
    }
}

class ShimmerLambda(
    val state: State<TordaTecToolViewState>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        Spacer(Modifier.padding(top = SwiftlySpacing.sectionSpacing))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalSwiftlyColors.current.layoutSurfaceHigh),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Reads state.value during composition, so a change to the view state recomposes this
            // text with the new file content.
            SwiftlyText(
                viewState = SwiftlyTextViewState(
                    semanticText = SemanticText.Raw(state.value.tordaTecSettingsState.fileContent),
                    typography = SemanticTypography.BodyRegular,
                    color = SemanticColor.TextInputTextColor,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .swiftlyBackground(
                        state = SwiftlyBackgroundViewState(
                            backgroundColor = SemanticColor.LayoutSurfaceHigh,
                        ),
                    ),
            )
        }
    }
}
