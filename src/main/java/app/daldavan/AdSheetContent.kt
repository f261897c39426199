/*
 * Renders one of two bottom-sheet bodies, chosen by an integer kind: an ad placement, or a fixed
 * message with a confirm button. The caller builds the object with a kind and an untyped payload,
 * then calls it from composition. Each branch casts the payload directly, so the payload's runtime
 * type must match the kind.
 */
package app.daldavan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * content holds the ad placement state when kind is Ad, and a click callback for any other kind.
 */
internal class AdSheetContent(
    private val kind: Int,
    private val content: Any,
) {
    /**
     * These are plain Int constants, so a kind outside 0 and 1 is not rejected and falls into the
     * Generic branch.
     */
    companion object {
        const val Ad = 0
        const val Generic = 1
    }

    /**
     * The composable invoke operator lets callers write sheetContent() inside a composable lambda.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            Ad -> {
                SwiftlyAdPlacement(
                    state = content as SwiftlyAdPlacementViewState,
                    modifier = Modifier.testTag(TestTag.SwiftlyAdImage),
                )
            }

            else -> {
                // At runtime the cast only checks that content is a no-argument function. Anything
                // else, such as an ad state passed with the Generic kind, throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val onClick = content as () -> Unit

                Column(modifier = Modifier.padding(SwiftlySpacing.e)) {
                    SwiftlyText(
                        text = "This is a Bottom Sheet with no title",
                        modifier = Modifier.padding(bottom = SwiftlySpacing.e),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.BodyRegular,
                            color = LocalSwiftlyColors.current.layoutOnSurface,
                        )
                    )
                    // The Confirm button state is rebuilt on every recomposition and is always
                    // Primary, Tall and Active. The button forwards each click to the caller's
                    // callback.
                    SwiftlyButton(
                        state = SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(text = "Confirm"),
                            style = SwiftlyButtonStyle.Primary,
                            height = SwiftlyButtonHeight.Tall,
                            state = SwiftlyButtonState.Active
                        ),
                        onClick = { onClick() }
                    )
                }
            }
        }
    }
}
