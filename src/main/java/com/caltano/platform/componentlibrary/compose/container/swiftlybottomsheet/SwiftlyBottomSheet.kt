/*
 * Shows caller content inside a Material3 modal bottom sheet with the library's styling: a
 * rectangular shape, the mid layout surface color, no drag handle and a test tag added to the
 * caller's modifier. The caller owns the SheetState, so showing and hiding the sheet happen
 * outside this code. A dismiss request goes to a BottomSheetDismissAction built from the view
 * state. The sheet body comes from BottomSheetContent, which gets both paddings, the view state
 * and the content lambda. The header composable stands apart and only lays out a close button and
 * a title.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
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
import app.bottomsheet.BottomSheetContent
import app.samples.BottomSheetDismissAction

/**
 * A thin wrapper around the Material [ModalBottomSheet]
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("SwiftlyBottomSheet_NTbDTBM")
public fun SwiftlyBottomSheet(
    state: SwiftlyBottomSheetViewState,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    // Material scrim color at 32% opacity
    scrimColor: Color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f),
    startPadding: Dp = SwiftlySpacing.Large,
    contentPadding: Dp = startPadding,
    content: @Composable () -> Unit,
) {
    // Add a test tag to the top level of this composable
    val updatedModifier = modifier.testTag(TestTag.SwiftlyBottomSheet)

    // Remembered with state as the key, so one action object survives recompositions and is
    // rebuilt only when a different view state arrives; onDismissRequest calls it on each
    // dismissal.
    val dismissAction = remember(state) { BottomSheetDismissAction(state, 1) }
    // contentPadding falls back to startPadding, so passing only startPadding = 24.dp gives 24.dp
    // for both values handed to BottomSheetContent.
    ModalBottomSheet(
        onDismissRequest = { dismissAction.invoke() },
        modifier = updatedModifier,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = LocalSwiftlyColors.current.layoutSurfaceMid,
        scrimColor = scrimColor,
        dragHandle = null,
        content = {
            with(BottomSheetContent(
                startPadding = startPadding,
                contentPadding = contentPadding,
                viewState = state,
                content = content
            )) { invoke() }
        },
    )
}

/**
 * The header of the bottom sheet
 */
@Composable
public fun SwiftlyBottomSheetHeader(onCloseClicked: () -> Unit) {
    // Full width with Medium padding on every side; vertical centering lines the icon button up
    // with the title text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.Medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon-only tertiary close button that hugs its content; the click goes straight to
        // onCloseClicked, so hiding the sheet is up to the caller.
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Icon(
                    icon = SwiftlyButtonIcon(icon = SemanticIcon.Close, SwiftlyIconOrientation.None),
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                width = SwiftlyButtonWidth.Hug,
                height = SwiftlyButtonHeight.Tall,
            ),
            onClick = onCloseClicked,
        )
        // The title is the fixed string "Refine" with its own Medium padding, which adds space
        // after the button beyond the row's padding.
        SwiftlyText(
            text = "Refine",
            modifier = Modifier.padding(SwiftlySpacing.Medium),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleSemiBold,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
}
