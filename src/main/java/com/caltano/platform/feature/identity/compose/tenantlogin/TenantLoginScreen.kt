/*
 * Renders a tenant sign-in form entirely from caller-supplied texts, view states and callbacks,
 * and holds no state of its own. The caller owns the password value and both button states. Typing
 * calls onPasswordChanged, and the caller then recomposes this screen with a new
 * passwordTextInputState. When state is non-null, an alert is layered over the form.
 */
package com.caltano.platform.feature.identity.compose.tenantlogin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Every parameter after modifier is required. Only modifier reaches the outer Box, so the screen's
 * size and position are left to the caller.
 */
@Composable
public fun TenantLoginScreen(
  modifier: Modifier = Modifier,
  headerText: String,
  subHeaderText: String,
  accountText: String,
  passwordTextInputState: SwiftlyTextInputViewState,
  forgotPasswordButtonState: SwiftlyButtonViewState,
  continueButtonState: SwiftlyButtonViewState,
  state: InContentAlertViewState?,
  onForgotPasswordClick: () -> Unit,
  onPasswordChanged: (String) -> Unit,
  onContinueClick: () -> Unit,
) {
  // Box stacks its children, so the alert emitted after the Column is drawn on top of the form.
  // Both are pinned to the top-left corner.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.spacedBy(space = SwiftlySpacing.e),
      horizontalAlignment = Alignment.Start,
    ) {
      // Applies padding e on all four sides and spacing e between each of the five children below.
      Column(
        modifier = Modifier.padding(all = SwiftlySpacing.e),
        verticalArrangement = Arrangement.spacedBy(space = SwiftlySpacing.e),
        horizontalAlignment = Alignment.Start,
      ) {
        SwiftlyText(
          text = headerText,
          style = SwiftlyTextStyle(
            typography = SwiftlyTypography.DisplayBold,
            color = LocalSwiftlyColors.current.layoutOnSurface,
          ),
        )
        SwiftlyText(
          text = subHeaderText,
          style = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
          ),
        )
        SwiftlyText(
          text = accountText,
          style = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
          ),
        )
        // The vertical padding c adds to the column spacing e, so the field gets more room above
        // and below than the texts do. Its displayed value comes only from passwordTextInputState,
        // and onValueChanged just reports each edit upward.
        SwiftlyTextInput(
          state = passwordTextInputState,
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SwiftlySpacing.c),
          onValueChanged = onPasswordChanged,
        )

        // With no width modifier, this button takes only its content's width, unlike the
        // full-width continue button below it.
        SwiftlyButton(
          state = forgotPasswordButtonState,
          onClick = onForgotPasswordClick,
        )

        SwiftlyButton(
          state = continueButtonState,
          modifier = Modifier.fillMaxWidth(),
          onClick = onContinueClick,
        )
      }
    }
    // A null state leaves the alert out of composition entirely rather than composing it hidden.
    if (state != null) {
      InContentAlert(state = state)
    }
  }
}
