/*
 * Builds a state reducer that casts its input to CodeVerificationModelState and returns a copy
 * whose codeIdentifier and phoneNumber come from the held arguments, leaving every other field
 * unchanged.
 */
package app.codeverification.updates

import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationArguments
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class ArgumentsApplyUpdate(
   private val arguments: CodeVerificationArguments,
) : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      val theState = state as CodeVerificationModelState
      return theState.copy(
            codeIdentifier = arguments.codeIdentifier,
            phoneNumber = arguments.phoneNumber
      )
   }
}
