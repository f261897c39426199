/*
 * Renders a forgot-password screen with a header, a sub-header, a resend-email button and a
 * sign-in button. All of these are driven by caller-supplied states and callbacks, and the screen
 * keeps no state of its own. When state is non-null, an alert is emitted after the content.
 */
package com.caltano.platform.feature.identity.compose.tenantlogin.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

@Composable
public fun TenantForgotPasswordScreen(
  modifier: Modifier = Modifier,
  headerText: String,
  subHeaderText: String,
  resendEmailButtonState: SwiftlyButtonViewState,
  signInButtonState: SwiftlyButtonViewState,
  state: InContentAlertViewState?,
  onResendEmailClick: () -> Unit,
  onSignInClick: () -> Unit,
) {
  // The caller's modifier is applied first, so its constraints come before fillMaxSize.
  // fillMaxSize then takes all the space the parent offers, and padding e insets the content
  // inside that area.
  Column(
    modifier = modifier.fillMaxSize().padding(all = SwiftlySpacing.e),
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

    // This button wraps its content's width, while the sign-in button below stretches to the
    // column's inner width.
    SwiftlyButton(
      state = resendEmailButtonState,
      onClick = onResendEmailClick,
    )

    SwiftlyButton(
      state = signInButtonState,
      modifier = Modifier.fillMaxWidth(),
      onClick = onSignInClick,
    )
  }
  // The alert is a sibling of the Column rather than being inside a Box, so its position depends
  // on the layout that hosts this composable. Inside a Box it would be drawn over the column.
  if (state != null) {
    InContentAlert(state = state)
  }
}
