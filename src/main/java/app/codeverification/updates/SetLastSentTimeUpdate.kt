/*
 * Copies the code verification state with buttonReenableTime set to the timestamp given at
 * construction; no other field changes.
 */
package app.codeverification.updates

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class SetLastSentTimeUpdate(
   private val timestamp: Long,
) : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      val theState = state as CodeVerificationModelState
      return theState.copy(
            buttonReenableTime = timestamp
      )
   }
}
