/*
 * Applies payload according to kind: kind 0 stores it as the send-code error in a copy of the
 * sign-in state, and any other kind sets a Ktor UserAgentConfig's agent in place and returns Unit.
 */
package state.reducers

import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneError
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import io.ktor.client.plugins.UserAgentConfig

class ErrorOrUserAgentHandler(private val payload: Any, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> (p1 as SignInWithPhoneModelState).copy(sendCodeToPhoneError = payload as SendCodeToPhoneError)

    else -> {
      val agent = payload as String
      (p1 as UserAgentConfig).agent = agent
      Unit
    }
  }
}
