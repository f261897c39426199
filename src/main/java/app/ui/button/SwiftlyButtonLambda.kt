/*
 * Draws a Material 3 Button from a button config and view state, with clicks going through a
 * ViewStateClickHandler. The modifier chain adds a small minimum size, optional full width, and a
 * shimmer when the config marks a skeleton. Disabled colours match the enabled ones, so enabled
 * state changes only whether the button responds.
 */
package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonContentInScope
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonStateConfig
import com.caltano.platform.componentlibrary.compose.util.foregroundShimmer
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth

internal class SwiftlyButtonLambda(
    private val config: SwiftlyButtonStateConfig,
    private val modifier: Modifier,
    private val viewState: SwiftlyButtonViewState,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The click handler is remembered against viewState and onClick, so recompositions reuse
        // one instance until either changes.
        Button(
            onClick = remember(viewState, onClick) { ViewStateClickHandler(viewState, onClick) as () -> Unit },
            modifier = modifier
                .defaultMinSize(minHeight = 1.dp, minWidth = 1.dp)
                .then(
                    if (config.width == SwiftlyButtonWidth.Fill) {
                        // Fill stretches to the parent's width; any other width adds nothing to
                        // the incoming modifier.
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier
                    },
                ).let {
                    // The shimmer is added after the size and width steps, on the already-sized
                    // chain.
                    if (config.skeleton) {
                        it.foregroundShimmer()
                    } else {
                        it
                    }
                },
            enabled = viewState.isEnabled,
            shape = RoundedCornerShape(SwiftlyRadius.radiusStandard),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = config.backgroundColor,
                    contentColor = Color.Unspecified,
                    disabledContainerColor = config.backgroundColor,
                    disabledContentColor = Color.Unspecified,
                ),
            contentPadding = PaddingValues(horizontal = SwiftlySpacing.horizontalPadding),
            content = { SwiftlyButtonContentInScope(viewState, config, this) },
        )
    }
}
