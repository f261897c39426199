/*
 * Enters the verifying phase by copying the code verification state with isVerifying true and both
 * validate and resend errors cleared.
 */
package app.codeverification.updates

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class SetCodeSentUpdate : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      val theState = state as CodeVerificationModelState
      return theState.copy(
            isVerifying = true,
            validateCodeError = null,
            resendCodeToPhoneError = null
      )
   }
}
