/*
 * Stores the typed code and decides whether the user may continue by comparing its length with the
 * verification code length in the view model's app configuration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.codeverification.updates

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl

internal class PhoneCodeLengthUpdate(
   private val code: String,
   private val viewModel: DefaultCodeVerificationViewModel,
) : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      val theState = state as CodeVerificationModelState
      // The cast requires the dependencies to hold AppConfigurationProviderImpl; any other
      // implementation throws ClassCastException.
      val appConfigurationProvider = viewModel.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl

      // Only length gates continuing: with a configured length of 6, "12345" gives false and
      // "123456" or longer gives true.
      return theState.copy(
         code = code,
         canContinue = code.length >= appConfigurationProvider.authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength
      )
   }
}
