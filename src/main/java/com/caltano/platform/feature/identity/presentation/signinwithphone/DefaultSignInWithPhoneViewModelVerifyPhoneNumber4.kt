/*
 * Handles a failed send-code attempt by logging telemetry for the error and then storing the error
 * in the view model's state. Unknown errors get an ERROR-severity log with their cause, plus an
 * auth-fail event that describes the cause. Every other error yields only an auth-fail event that
 * names its class. Both events carry the same phone-number context tag.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.log.TelemetryLogger

internal class DefaultSignInWithPhoneViewModelVerifyPhoneNumber4(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : suspend (PhoneAuthInteractor.SendCodeToPhoneError) -> Unit {
    override suspend fun invoke(error: PhoneAuthInteractor.SendCodeToPhoneError) {
        val dependencies = viewModel.viewModelDependencies
        // Both AuthFail events below use this tag.
        val context = "authTypePhoneNumber"
        when (error) {
            is PhoneAuthInteractor.SendCodeToPhoneError.Unknown -> {
                val cause = error.exception
                dependencies.logger.log(
                    severity = TelemetryLogger.Severity.ERROR,
                    message = "failed with unknown error in SendCodeToPhone",
                    properties = emptyMap(),
                    error = cause
                )
                // A cause that is an IOException with the message "timeout" gives "IOException :
                // timeout"; a null cause gives the fallback text.
                val causeMessage = cause?.let { "${it::class.simpleName} : ${it.message}" }
                    ?: "no cause exception provided"
                dependencies.logger.logEvent(AuthFail("Unknown SendCodeToPhoneError $causeMessage", context))
            }

            else -> {
                dependencies.logger.logEvent(AuthFail("SendCodeToPhoneError ${error::class.simpleName}", context))
            }
        }
        // The state is updated after logging on both branches, and it stores the domain error as
        // received.
        viewModel.updateState { copy(sendCodeToPhoneError = error) }
    }
}
