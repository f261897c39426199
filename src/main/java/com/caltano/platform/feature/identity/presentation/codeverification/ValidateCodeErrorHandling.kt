/*
 * Routes a failed code validation by error type. Generic errors are logged with their exception,
 * store selection and loyalty ID cases start app card flows, and other errors are logged by class
 * name. Errors that are not handed off are then stored in state, with verification stopped.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.util.slog

internal suspend fun DefaultCodeVerificationViewModel.handleValidateCodeError(
    it: PhoneAuthInteractor.ValidateCodeError,
    phoneNumber: String,
) {
    // Store selection and loyalty ID cases hand off to their own flows and return early. They skip
    // the log line and the error state, and they leave isVerifying unchanged.
    when (it) {
        is PhoneAuthInteractor.ValidateCodeError.GenericError -> {
            viewModelDependencies.logger.log(TelemetryLogger.Severity.ERROR, "failed with unknown error in SendCodeToPhone", emptyMap(), it.exception)
            // The event text joins the exception's simple class name and message, e.g. an
            // IllegalStateException with message "x" gives "Generic ValidateCodeError
            // IllegalStateException : x".
            viewModelDependencies.logger.logEvent(AuthFail("Generic ValidateCodeError ${it.exception::class.simpleName} : ${it.exception.message}", "authTypePhoneNumber"))
        }

        is PhoneAuthInteractor.ValidateCodeError.StoreSelectionRequired -> {
            startStoreSelectionForAppCard(phoneNumber)
            return
        }
        is PhoneAuthInteractor.ValidateCodeError.MiroLorRequired -> {
            startLoyaltyIdSelectionForAppCard(phoneNumber)
            return
        }
        else -> viewModelDependencies.logger.logEvent(AuthFail("ValidateCodeError ${it::class.simpleName}", "authTypePhoneNumber"))
    }
    slog.d { "Phone verification error $it" }
    // Stores the error object itself and clears isVerifying in one update, so both change
    // together.
    updateState {
        copy(validateCodeError = it, isVerifying = false)
    }
}
