package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.framework.log.AuthSmsCodeFailed

private fun DefaultCodeVerificationViewModel.handleSendCodeError(
    sendCodeToPhoneError: PhoneAuthInteractor.SendCodeToPhoneError,
) {
    viewModelDependencies.logger.logEvent(AuthSmsCodeFailed.instance)
    // The error is stored as the resend error, and the resend loading flag is cleared.
    updateState {
        copy(resendCodeToPhoneError = sendCodeToPhoneError, isResendingVerificationCode = false)
    }
}
