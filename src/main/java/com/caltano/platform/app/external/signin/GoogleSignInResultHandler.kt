/*
 * Turns a Google sign-in intent result into a Firebase sign-in. The credential is read from the
 * result through the helper's sign-in client, and the token exchange is launched on the activity's
 * lifecycle scope.
 */
package com.caltano.platform.app.external.signin

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class GoogleSignInResultHandler(private val helper: GoogleSignInHelper) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = helper.activity

        try {
            val signInClient = helper.signInClient
            // Any exception while reading the credential is caught below, printed and shown as a
            // short toast.
            val credential = signInClient.getSignInCredentialFromIntent(result.data)
            val idToken = credential.googleIdToken
            // The coroutine runs outside the try, so the catch below does not handle failures
            // inside signInWithGoogleIdToken.
            activity.lifecycleScope.launch {
                // A null token is passed on as an empty string.
                helper.firebaseAuthenticator.signInWithGoogleIdToken(idToken.orEmpty()) }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "Google sign in error", Toast.LENGTH_SHORT).show()
        }
    }
}
