/*
 * Renders a modal dialog from a SwiftlyDialogViewState. SwiftlyDialog uses the state's variant to
 * pick an optional icon, the alignment of the title and description, and any extra gap, then hands
 * the button list to DialogButtons. DialogButtons puts two or fewer buttons in a right-aligned row
 * and more than two in a centered column. Each button is tagged for UI tests by its role through
 * addTestTag. listContent exposes DialogButtons to Java callers through JavaComposeBridge.restart,
 * passing on the changed flags and composer it receives.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlydialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlyDialog(
    modifier: Modifier = Modifier,
    state: SwiftlyDialogViewState,
) {
    // The caller's modifier styles the Column inside the dialog, not the dialog window. Clip comes
    // before background so the surface colour takes the large rounded shape. Padding comes after
    // background so that colour also fills the padded margin.
    Dialog(onDismissRequest = state.onDismissRequest) {
        Column(
            modifier =
                modifier
                    .clip(LocalSwiftlyShapes.current.roundedCornerLarge)
                    .background(LocalSwiftlyColors.current.layoutSurfaceLow)
                    .padding(SwiftlySpacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the two icon variants supply an icon; ModalWithTextInput is treated like
            // ModalNoIcon here. The when is an expression with no else branch, so the code won't
            // compile until each new dialog variant is added to it.
            val icon =
                when (state) {
                    is SwiftlyDialogViewState.ModalNoIcon -> null
                    is SwiftlyDialogViewState.ModalWithIconHorizontal -> state.icon
                    is SwiftlyDialogViewState.ModalWithIconVertical -> state.icon
                    is SwiftlyDialogViewState.ModalWithTextInput -> null
                }
            // Only ModalNoIcon left-aligns the title and description; every other variant centers
            // them, including ModalWithTextInput, which has no icon.
            val horizontalAlignment =
                if (state is SwiftlyDialogViewState.ModalNoIcon) Alignment.Start else Alignment.CenterHorizontally

            if (icon != null) {
                // The icon is always centered, whatever horizontalAlignment is, and its name
                // doubles as the accessibility description.
                Icon(
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = SwiftlySpacing.medium),
                    painter = icon.painter(),
                    contentDescription = icon.name,
                    tint = LocalSwiftlyColors.current.layoutOnSurface,
                )
            }
            // align places the text block within the column, while TextAlign.Center only centers
            // its wrapped lines. The description passes no textAlignValue.
            SwiftlyText(
                modifier =
                    Modifier
                        .align(horizontalAlignment)
                        .testTag(TestTag.SwiftlyDialogTitle),
                text = state.title,
                style =
                    SwiftlyTextStyle(
                        SwiftlyTypography.TitleLargeRegular,
                        LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                textAlignValue = TextAlign.Center,
            )
            // With a null description, neither the message nor its vertical medium padding is
            // drawn, so the title sits directly above the spacer or the buttons.
            state.description?.let { message ->
                SwiftlyText(
                    modifier =
                        Modifier
                            .padding(vertical = SwiftlySpacing.medium)
                            .align(horizontalAlignment)
                            .testTag(TestTag.SwiftlyDialogMessage),
                    text = message,
                    style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, LocalSwiftlyColors.current.layoutOnSurfaceSecondary),
                )
            }
            // Only the vertical-icon variant adds this large gap above the buttons.
            if (state is SwiftlyDialogViewState.ModalWithIconVertical) {
                Spacer(modifier = Modifier.size(SwiftlySpacing.large))
            }
            DialogButtons(state.buttons)
        }
    }
}

/**
 * The button count alone decides the layout. Both branches give every button the Tertiary style,
 * Active state and Tall height. Only the row branch sets Hug width; stacked buttons keep the view
 * state's default width.
 */
@Composable
private fun DialogButtons(buttons: List<ModalButtonViewState>) {
    if (buttons.size > 2) {
        // More than two buttons are stacked vertically, showing at most three
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With five buttons, the fourth and fifth are neither drawn nor clickable.
            val stackedButtons = buttons.take(3)
            stackedButtons.forEach { button ->
                SwiftlyButton(
                    state =
                        SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(button.text),
                            style = SwiftlyButtonStyle.Tertiary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                        ),
                    modifier = addTestTag(button.role),
                    onClick = button.onClick,
                )
            }
        }
    } else {
        // Zero, one or two buttons land here, and an empty list yields an empty full-width row.
        // Arrangement.End packs the buttons to the right in list order.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            buttons.forEach { button ->
                SwiftlyButton(
                    state =
                        SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(button.text),
                            style = SwiftlyButtonStyle.Tertiary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                            width = SwiftlyButtonWidth.Hug,
                        ),
                    modifier = addTestTag(button.role),
                    onClick = button.onClick,
                )
            }
        }
    }
}

/**
 * Maps a button role to its test tag. A null role returns the bare Modifier, so that button gets
 * no tag. The result starts a fresh Modifier chain rather than extending one.
 */
fun addTestTag(role: ModalButtonRole?): Modifier =
    when (role) {
        ModalButtonRole.CANCEL -> Modifier.testTag(TestTag.SwiftlyDialogButtonCancel)
        ModalButtonRole.CONFIRMATION -> Modifier.testTag(TestTag.SwiftlyDialogButtonConfirm)
        null -> Modifier
    }

// Bridge under the name the Java restart lambda (app/compose/dialog) calls the buttons by.
internal fun listContent(changed: Int, composer: Composer, buttons: List<ModalButtonViewState>): Any =
    JavaComposeBridge.restart(changed, composer) { DialogButtons(buttons) }
