/*
 * Builds bottom-sheet content: a centred column with a body-text message above a full-width row of
 * two tall primary buttons. The owner passes onDismiss at construction, and both buttons call it,
 * so either choice only closes the sheet. The component keeps no state of its own.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * onDismiss is held for the lifetime of this instance and is called from the click lambdas, not
 * during composition.
 */
internal class BottomSheetContent2(
    val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(SwiftlySpacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text colour comes from LocalSwiftlyColors.current, so it follows whatever colour
            // set the surrounding composition provides.
            SwiftlyText(
                text = "This is a Bottom Sheet with title",
                modifier = Modifier.padding(bottom = SwiftlySpacing.medium),
                style = SwiftlyTextStyle(
                    SwiftlyTypography.BodyRegular,
                    LocalSwiftlyColors.current.layoutOnSurface,
                ),
            )
            // The row fills the full width so SpaceBetween has space to place the buttons;
            // they are centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reject uses the Primary style with the Failed button state, so it differs from
                // Confirm only by state. Its end padding adds a medium gap before Confirm on top
                // of the SpaceBetween spacing.
                SwiftlyButton(
                    state = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text("Reject"),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Failed,
                        height = SwiftlyButtonHeight.Tall,
                    ),
                    onClick = { onDismiss() },
                    modifier = Modifier.padding(end = SwiftlySpacing.medium),
                )
                // Confirm has no padding, and SpaceBetween pushes it to the row's end. Its click
                // does the same as Reject's.
                SwiftlyButton(
                    state = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text("Confirm"),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                    ),
                    onClick = { onDismiss() },
                )
            }
        }
    }
}
