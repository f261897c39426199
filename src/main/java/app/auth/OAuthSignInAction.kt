/*
 * Signs in to Firebase with an OAuth credential for the given provider after checking that
 * providerId is non-empty and that at least one token is present. Only the caller's listener sees
 * the task's completion, and nothing is published to the authenticator.
 */
package app.auth

import android.text.TextUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.zzf
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator

/**
 * @param idToken The OAuth ID token.
 */
class OAuthSignInAction(
  private val providerId: String,
  private val authenticator: AndroidFirebaseAuthenticator,
  private val idToken: String,
  private val accessToken: String,
) : Function1<OnCompleteListener<AuthResult>, Unit> {
  override fun invoke(completionListener: OnCompleteListener<AuthResult>) {
    Preconditions.checkNotEmpty(providerId)
    OAuthProvider.CredentialBuilder()
    Preconditions.checkNotEmpty(providerId, "Must specify a non-empty providerId")
    // This throws only when both idToken and accessToken are empty.
    if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
      // The check runs synchronously inside invoke, so on this path no sign-in starts and
      // completionListener is never called.
      throw IllegalArgumentException("Must specify an idToken or an accessToken.")
    }

    // zzf builds the credential with providerId first, idToken second and accessToken last, and
    // the four middle arguments are passed as null.
    val credential =
      zzf(
        providerId,
        idToken,
        null,
        null,
        null,
        null,
          accessToken,
      )
    authenticator.firebaseAuth
      .signInWithCredential(credential)
      .addOnCompleteListener(completionListener)
  }
}
