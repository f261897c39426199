/*
 * Sets resendCodeToPhoneError to InvalidPhoneNumber on a copy of the code verification state;
 * every other field, including any validate error, keeps its value.
 */
package app.codeverification.updates

import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneError.InvalidPhoneNumber
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class InvalidPhoneNumberUpdate : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      val theState = state as CodeVerificationModelState
      return theState.copy(resendCodeToPhoneError = InvalidPhoneNumber)
   }
}
