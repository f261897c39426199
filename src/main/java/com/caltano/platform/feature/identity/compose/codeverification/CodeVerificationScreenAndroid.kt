package com.caltano.platform.feature.identity.compose.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * This collects the view model's state and forwards user actions to it. Rendering is left to the
 * shared content composable.
 */
@Composable
internal fun CodeVerificationScreenAndroid(viewModel: AndroidCodeVerificationViewModel) {
  // Empty placeholder state shown until the view model emits its first state.
  val stateFlow by viewModel.stateFlow.collectAsState(
    initial = CodeVerificationViewState(
      commonViewState = CommonViewState(),
      commonScreenViewState = CommonScreenViewState(),
      phoneNumber = "",
      phoneNumberEntryMode = false,
      codeResendEnabled = false,
      passcodeInputViewState = null,
      swiftlyToolBarViewState = null,
      phoneNumberSwiftlyTextInputViewState = SwiftlyTextInputViewState.Default(
        input = "",
        placeHolder = "",
      ),
      verifyAndScanEnrollButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(""),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
      ),
      countryCodeInput = "",
      codeCountInput = "",
      phoneNumberInput = "",
      resendCodeSwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(""),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
      ),
    ),
  )

  // The placeholder state reaches the content before the first emission. The content must
  // therefore cope with empty strings and with null passcode and toolbar states. Each callback is
  // bound to this view model instance. Verify-and-scan-enroll goes to
  // proceedToEnrollAnalyticsAction.
  CodeVerificationScreenContent(
    viewState = stateFlow,
    onRetryPressed = viewModel::retryPressedAction,
    onPhoneNumberChange = viewModel::updatePhoneNumberInput,
    onVerifyAndScanEnrollPressed = viewModel::proceedToEnrollAnalyticsAction,
    onResendCodePressed = viewModel::resendCodeAction,
  )
}
