package com.caltano.platform.feature.identity.compose.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent

/**
 * This collects the view model's state and forwards user actions to it. Rendering is left to the
 * shared content composable.
 */
@Composable
internal fun CodeVerificationScreenAndroid(viewModel: AndroidCodeVerificationViewModel) {
  // The current view state is shown until the view model emits its next state.
  val stateFlow by viewModel.getViewStateFlow().collectAsState(
    initial = viewModel.getViewState(),
  )

  // Each callback is bound to this view model instance and sent to it as an intent.
  CodeVerificationScreenContent(
    viewState = stateFlow,
    onRetryPressed = { viewModel.onIntent(CodeVerificationIntent.OnRetryPressed) },
    onCodeChanged = { code -> viewModel.onIntent(CodeVerificationIntent.OnCodeChanged(code)) },
    onCodeVerificationPressed = { viewModel.onIntent(CodeVerificationIntent.OnVerifyPressed) },
    onCodeResendPressed = { viewModel.onIntent(CodeVerificationIntent.OnResendCodePressed) },
  )
}
