package app.auth

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator

class TokenDataMapper(
  private val payload: Any,
  private val kind: Int,
) : Function1<Any, Any?> {
  /**
   * kind selects the mapping, and payload and input must match its types or a cast throws.
   * Every kind but 0, a piece of Airship's layout (a media view's content description), stands in
   * ContentDescriptionPiece, out of the build, so every kind maps the token here.
   */
  override fun invoke(it: Any): Any? {
    when (kind) {
      else -> {
        val phoneNumber = payload as String
        val tokenData = it as FirebaseAuthenticator.TokenData
        // Pairs the token and its expiry with the phone number held in payload.
        return PhoneAuthInteractor.AuthenticatedTokenData(
          token = tokenData.token,
          shopperId = phoneNumber,
          expirationMs = tokenData.expirationMs
        )
      }
    }
  }
}
