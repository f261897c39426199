/*
 * Renders one of two bottom-sheet bodies, chosen by an integer kind: a challenges list for
 * coupons, or a fixed message with a confirm button. The caller pairs each kind with a matching
 * untyped payload and calls the object inside composition. The branches cast the payload directly,
 * so a mismatched pair fails at runtime. It follows the same pattern as AdSheetContent, except for
 * the first branch and the message text.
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
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

internal class SheetContent(
    private val kind: Int,
    private val content: Any,
) {
    /**
     * Any kind other than Coupon, including unlisted numbers, falls into the Generic branch.
     */
    companion object {
        const val Coupon = 0
        const val Generic = 1
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            Coupon -> {
                // The cast requires the Challenges variant specifically; any other
                // SwiftlyHorizontalListViewState throws ClassCastException.
                SwiftlyHorizontalList(state = content as SwiftlyHorizontalListViewState.Challenges)
            }

            else -> {
                // Only the function type is checked at runtime, so a list state passed with the
                // Generic kind fails here.
                @Suppress("UNCHECKED_CAST")
                val onClick = content as () -> Unit

                Column(modifier = Modifier.padding(SwiftlySpacing.e)) {
                    SwiftlyText(
                        text = "This is an empty Bottom Sheet",
                        modifier = Modifier.padding(bottom = SwiftlySpacing.e),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.BodyRegular,
                            color = LocalSwiftlyColors.current.layoutOnSurface,
                        )
                    )
                    // The onClick lambda wraps the callback, so each press of the button calls the
                    // caller's function.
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
