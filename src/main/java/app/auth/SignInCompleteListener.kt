/*
 * Publishes a SignedIn success outcome on authenticator.signInResults when a Firebase sign-in task
 * completes successfully, and leaves failed or cancelled tasks to other listeners.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.framework.outcome.Outcome

class SignInCompleteListener(private val authenticator: AndroidFirebaseAuthenticator) :
  OnCompleteListener<AuthResult> {
  /**
   * Runs on every completion, and publishes only when the task succeeded.
   */
  override fun onComplete(it: Task<AuthResult>) {
    if (!it.isSuccessful) return
    // The Boolean returned by tryEmit is ignored, so a value the flow refuses is not retried.
    authenticator.signInResults.tryEmit(
      Outcome.Success(FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedIn)
    )
  }
}
