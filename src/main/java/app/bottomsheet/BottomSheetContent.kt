/*
 * Draws a bottom sheet's header row and its scrollable body as two siblings inside the caller's
 * column. The header holds an optional close button and optional title at the start, and an
 * optional share button at the end. The share button's click handler gets the share-sheet state
 * and a remembered boolean flag. Whenever the flag reads true during composition, it is cleared
 * and SwiftlyShareSheet is composed. The body column scrolls vertically and wraps the optional
 * content with padding on the start, end and bottom sides only.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.close.SwiftlyCloseButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheet
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.util.testTag.TestTag

class BottomSheetContent(
    private val startPadding: Dp,
    private val contentPadding: Dp,
    private val viewState: SwiftlyBottomSheetViewState,
    private val content: (@Composable () -> Unit)?
) {

    /**
     * Being an operator extension on ColumnScope, it is called as a plain function inside a
     * Column, and the caller's column stacks the header Row above the body Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // statusBarsPadding keeps the header below the status bar, and startPadding is applied to
        // both the left and right edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = startPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The close button and the title are each composed only when the view state holds
            // them, so a sheet with neither shows just the share button, if any.
            viewState.closeButton?.let { closeButtonViewState ->
                SwiftlyCloseButton(
                    modifier = Modifier.testTag(TestTag.SwiftlyBottomSheetSwiftlyButtonClose),
                    state = closeButtonViewState
                )
            }
            viewState.title?.let { title ->
                SwiftlyText(
                    modifier = Modifier.testTag(TestTag.SwiftlyBottomSheetTitle),
                    text = title,
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.TitleSemiBold,
                        color = LocalSwiftlyColors.current.layoutOnSurface
                    )
                )
            }
            // The weighted spacer takes all leftover width, which pushes the share button to the
            // row's end; without it the button would sit right after the title.
            Spacer(modifier = Modifier.weight(1f))
            // The flag is remembered inside this let, so while the share state is null the flag
            // leaves composition, and it starts again at false when a share state returns.
            viewState.swiftlyShareSheetViewState?.let { swiftlyShareSheetViewState ->
                val isShowShareSheet = remember { mutableStateOf(false) }
                SwiftlyButton(
                    state = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Icon(
                            icon = SwiftlyButtonIcon(
                                icon = SemanticIcon.Share,
                                orientation = SwiftlyIconOrientation.None
                            )
                        ),
                        style = SwiftlyButtonStyle.Tertiary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Hug
                    ),
                    onClick = remember(swiftlyShareSheetViewState) {
                        // Keyed on the share-sheet state, so a new handler is built only when that
                        // state changes; the same flag instance is passed each time.
                        ShareSheetTapHandler(
                            swiftlyShareSheetViewState,
                            isShowShareSheet
                        ) as () -> Unit
                    }
                )
                // The flag is reset in the same pass that composes the sheet, so SwiftlyShareSheet
                // is composed only in a pass where the flag was true, and later passes find it
                // false.
                if (isShowShareSheet.value) {
                    isShowShareSheet.value = false
                    SwiftlyShareSheet(swiftlyShareSheetViewState)
                }
            }
        }

        // There is no top padding, so the body starts right under the header; rememberScrollState
        // keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(
                    start = contentPadding,
                    end = contentPadding,
                    bottom = contentPadding
                )
        ) {
            // With null content the column is still laid out, empty apart from its padding.
            content?.invoke()
        }
    }

}
