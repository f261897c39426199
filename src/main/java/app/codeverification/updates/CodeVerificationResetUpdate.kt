package app.codeverification.updates

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.feature.products.presentation.interactivecontent.InteractiveContentModelState

internal class CodeVerificationResetUpdate(
   private val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      // kind 0 clears the code verification common error. Any other kind clears
      // featuredCardList on InteractiveContentModelState. All other fields keep their values.
      return when(kind) {
         0 -> {
            val theState = state as CodeVerificationModelState
            theState.copy(commonState = theState.commonState.copy(error = null))
         }
         else -> {
            val theState = state as InteractiveContentModelState
            theState.copy(featuredCardList = null)
         }
      }
   }
}
