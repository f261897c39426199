/*
 * Performs one of two conversions picked by kind. Kind 0 turns FirebaseAuthenticator.TokenData
 * into AuthenticatedTokenData for the phone number held in payload. Any other kind resolves a
 * MediaInfo's content description against a Context. The casts are unchecked, so a kind that does
 * not match its inputs throws ClassCastException.
 */
package app.auth

import android.content.Context
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.urbanairship.android.layout.info.MediaInfo
import com.urbanairship.android.layout.info.ViewInfo
import com.urbanairship.android.layout.util.resolveContentDescription

class TokenDataMapper(
  private val payload: Any,
  private val kind: Int,
) : Function1<Any, Any?> {
  override fun invoke(it: Any): Any? {
    when (kind) {
      0 -> {
        val phoneNumber = payload as String
        val tokenData = it as FirebaseAuthenticator.TokenData
        // The phone number becomes shopperId, and token and expirationMs are copied unchanged.
        return PhoneAuthInteractor.AuthenticatedTokenData(
          token = tokenData.token,
          shopperId = phoneNumber,
          expirationMs = tokenData.expirationMs
        )
      }
      else -> {
        val info = payload as ViewInfo
        val context = it as Context
        return context.resolveContentDescription(
          (info as MediaInfo).contentDescription,
          info.localizedContentDescription
        )
      }
    }
  }
}
