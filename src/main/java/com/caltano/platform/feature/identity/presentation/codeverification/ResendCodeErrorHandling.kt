package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.framework.log.AuthSmsCodeFailed

private fun DefaultCodeVerificationViewModel.handleSendCodeError(
    sendCodeToPhoneError: PhoneAuthInteractor.SendCodeToPhoneError,
) {
    viewModelDependencies.logger.logEvent(AuthSmsCodeFailed)
    // The error goes into waysToShopState rather than the verification state, and it clears that
    // screen's send-code loading flag.
    updateState {
        copy(waysToShopState = waysToShopState.copy(sendCodeError = sendCodeToPhoneError, isSendCodeLoading = false))
    }
}
