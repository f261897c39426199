/*
 * Handles a successful send-code result for one phone number. It logs the SMS-code success event,
 * turns the result into an external event and passes that event to the view model. An already
 * authenticated result becomes a success event, while a sent code becomes an event that carries
 * the code identifier and the captured number.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.framework.log.AuthSmsCodeSuccess

internal class DefaultSignInWithPhoneViewModelVerifyPhoneNumber3(
    private val viewModel: DefaultSignInWithPhoneViewModel,
    private val phoneNumber: String,
) : suspend (PhoneAuthInteractor.SendCodeToPhoneResult) -> Unit {
    override suspend fun invoke(result: PhoneAuthInteractor.SendCodeToPhoneResult) {
        // The event is logged before branching, so both result kinds count as an SMS-code success.
        viewModel.viewModelDependencies.logger.logEvent(AuthSmsCodeSuccess.instance)
        val event = when (result) {
            is PhoneAuthInteractor.SendCodeToPhoneResult.Authenticated -> {
                // isShopperAccountCompleted is always true here; only the in-app origin flag is
                // read from model state.
                SignInWithPhoneExternalEvent.DidSucceed(
                    isShopperAccountCompleted = true,
                    isStartedFromWithinApp = viewModel.modelState.isStartedFromWithinApp,
                )
            }

            is PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent -> {
                // The code identifier travels with the entered phone number.
                SignInWithPhoneExternalEvent.DidSendVerificationCode(
                    codeIdentifier = result.codeIdentifier,
                    phoneNumber = phoneNumber,
                )
            }
        }
        // The when expression has no else branch, so adding a result subtype needs a new branch
        // here before this compiles.
        viewModel.handleExternalEvent(event)
    }
}
