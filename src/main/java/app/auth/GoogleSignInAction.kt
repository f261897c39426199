/*
 * Signs in to Firebase with a Google ID token and lets several listeners observe the resulting
 * task: the caller's listener, a cancel handler, SignInCompleteListener and a failure handler.
 * Success reaches authenticator.signInResults through SignInCompleteListener, and failures go to
 * authenticator.emitFailure.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthCredential
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import app.auth.snapshot.DisposableCancelListener

class GoogleSignInAction(
  private val idToken: String,
  private val authenticator: AndroidFirebaseAuthenticator,
) : Function1<OnCompleteListener<AuthResult>, Unit> {
  override fun invoke(listener: OnCompleteListener<AuthResult>) {
    // Only the ID token is supplied, and the second credential argument is left null.
    val credential = GoogleAuthCredential(idToken, null)
    authenticator.firebaseAuth.signInWithCredential(credential)
      .addOnCompleteListener(listener)
      .addOnCanceledListener(DisposableCancelListener(authenticator))
      .addOnCompleteListener(SignInCompleteListener(authenticator))
        .addOnFailureListener {
            authenticator.emitFailure(it)
        }
  }
}
