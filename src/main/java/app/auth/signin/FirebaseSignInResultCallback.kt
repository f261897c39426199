/*
 * Turns a FirebaseUI sign-in result into either a success event on the helper's authenticator
 * stream or an error toast. The helper supplies both the authenticator and the activity used as
 * the toast's context.
 */
package app.auth.signin

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.caltano.platform.app.external.signin.FirebaseUiSignInHelper
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.framework.outcome.Outcome

class FirebaseSignInResultCallback(
    private val helper: FirebaseUiSignInHelper,
) : ActivityResultCallback<FirebaseAuthUIAuthenticationResult?> {

    override fun onActivityResult(result: FirebaseAuthUIAuthenticationResult?) {
        // A null result makes the safe call yield null, which never equals RESULT_OK, so a missing
        // result also goes to the failure branch.
        if (result?.resultCode == Activity.RESULT_OK) {
            helper.firebaseAuthenticator.signInResults.tryEmit(
                Outcome.Success(FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedInOIDC(LinkedHashMap()))
            )
        } else {
            val exception = IllegalStateException("Firebase UI Sign In Failed")
            exception.printStackTrace()
            Toast.makeText(helper.activity, "Error: $exception", Toast.LENGTH_SHORT).show()
        }
    }
}
