/*
 * Lays out a padded column with a line of body text above a row of two tall primary buttons.
 * Reject is shown in its failed state and Confirm in its active state. Both buttons call the same
 * onDismiss callback, so the caller closes the sheet the same way whichever button is tapped. The
 * composable keeps no state of its own.
 */
package app.samples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
 * Content of the bottom sheet.
 */
@Composable
internal fun BottomSheetContent(onDismiss: () -> Unit) {
    // Standard spacing pads all four sides of the column, and the text adds the same amount again
    // below itself to separate it from the buttons.
    Column(modifier = Modifier.padding(SwiftlySpacing.Standard)) {
        // The text color is read from LocalSwiftlyColors during composition, so it follows
        // whatever color set the surrounding composition provides.
        SwiftlyText(
            text = "This is a Bottom Sheet with title",
            modifier = Modifier.padding(bottom = SwiftlySpacing.Standard),
            style =
                SwiftlyTextStyle(
                    SwiftlyTypography.BodyRegular,
                    LocalSwiftlyColors.current.layoutOnSurface,
                ),
        )

        Row(modifier = Modifier.fillMaxWidth()) {
            // The end padding on this first button is the only gap between the two buttons,
            // because a Row adds no spacing between its children by default.
            SwiftlyButton(
                state =
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text("Reject"),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Failed,
                        height = SwiftlyButtonHeight.Tall,
                    ),
                onClick = { onDismiss() },
                modifier = Modifier.padding(end = SwiftlySpacing.Standard),
            )

            // Confirm has no outcome of its own and dismisses exactly as Reject does, so a caller
            // that needs to tell the two apart must change these onClick lambdas.
            SwiftlyButton(
                state =
                    SwiftlyButtonViewState(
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
