/*
 * Resets code entry by copying the code verification state with an empty code, canContinue false,
 * and both validate and resend errors cleared.
 */
package app.codeverification.updates

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class ClearCodeUpdate : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      val theState = state as CodeVerificationModelState
      return theState.copy(
            code = "",
            canContinue = false,
            validateCodeError = null,
            resendCodeToPhoneError = null,
      )
   }
}
