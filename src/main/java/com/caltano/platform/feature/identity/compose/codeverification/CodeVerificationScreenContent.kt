/*
 * Draws the code verification screen purely from a CodeVerificationViewState and holds no state of
 * its own. Every text, input value and button state is read from the view state, and each user
 * action is passed out through a callback so the caller can produce the next state. Optional
 * alerts sit edge to edge at the top, above a padded column holding the headline, message, code
 * field, continue button, resend label and resend button, in that order.
 */
package com.caltano.platform.feature.identity.compose.codeverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun CodeVerificationScreenContent(
    viewState: CodeVerificationViewState,
    onRetryPressed: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onCodeVerificationPressed: () -> Unit,
    onCodeResendPressed: () -> Unit
) {
    // The outer column paints the full-screen surface colour, and the alerts are placed here so
    // they stay outside the inner padding.
    Column(
        modifier = Modifier
            .background(color = LocalSwiftlyColors.current.layoutSurfaceLow, shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This alert appears only when showSkipError is non-null, and it has no retry action.
        viewState.showSkipError?.let { skipError ->
            InContentAlert(skipError)
        }

        // Both alerts can show at once, with the skip error above this one; only this alert
        // triggers onRetryPressed.
        viewState.alertViewState?.let { codeVerificationAlertViewState ->
            InContentAlert(codeVerificationAlertViewState, onRetryPressed)
        }

        // There is no bottom padding here. spacedBy puts a medium gap between every child,
        // including after the Spacer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = SwiftlySpacing.medium,
                    top = SwiftlySpacing.xSmall,
                    end = SwiftlySpacing.medium
                ),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
            horizontalAlignment = Alignment.Start
        ) {

            // The headline starts xSmall padding plus xxLarge plus one medium gap below the
            // alerts.
            Spacer(modifier = Modifier.height(SwiftlySpacing.xxLarge))

            SwiftlyText(
                viewState.identityCodeVerificationHeadlineText,
                style = SwiftlyTextStyle(
                    SwiftlyTypography.DisplaySemiBold,
                    LocalSwiftlyColors.current.layoutOnSurface
                )
            )

            SwiftlyText(
                viewState.identityCodeVerificationMessageText,
                style = SwiftlyTextStyle(
                    SwiftlyTypography.BodyRegular,
                    LocalSwiftlyColors.current.layoutOnSurface
                )
            )

            // The field shows codeInputViewState, and typed text goes out through onCodeChanged.
            // The Number keyboard type is only a keyboard hint and does not filter the characters
            // entered.
            SwiftlyTextInput(
                state = viewState.codeInputViewState,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TestTag.SwiftlyTextInputCode),
                onValueChanged = onCodeChanged,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
            )

            // The button's label and enabled state come from continueButtonViewState.
            SwiftlyButton(
                state = viewState.continueButtonViewState,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.xxxSmall),
                onClick = onCodeVerificationPressed
            )

            // The label fills the width so that centred alignment takes effect.
            SwiftlyText(
                viewState.identityCodeVerificationResendLabelText,
                Modifier.fillMaxWidth(),
                style = SwiftlyTextStyle(
                    SwiftlyTypography.BodyRegular,
                    LocalSwiftlyColors.current.layoutOnSurface
                ),
                textAlignValue = TextAlign.Center
            )

            // Its horizontal padding is medium, wider than the continue button's xxxSmall.
            SwiftlyButton(
                state = viewState.resendButtonViewState,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.medium),
                onClick = onCodeResendPressed
            )
        }
    }
}
