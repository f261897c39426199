package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.framework.log.AuthSmsNewCodeRequest

private suspend fun DefaultCodeVerificationViewModel.handleSendCodeResult(
    sendCodeToPhoneResult: PhoneAuthInteractor.SendCodeToPhoneResult,
) {
    // The log and resend cooldown run for every result, but only CodeSent stores its code identifier.
    viewModelDependencies.logger.logEvent(AuthSmsNewCodeRequest.instance)
    disableResendCodeButtonUntilTimeOut()
    if (sendCodeToPhoneResult is PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent) {
        updateState {
            copy(codeIdentifier = sendCodeToPhoneResult.codeIdentifier)
        }
    }
}
