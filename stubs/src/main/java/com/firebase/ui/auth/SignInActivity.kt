// Stand-in for FirebaseUI Auth's sign-in screen (com.firebase.ui.auth): see AuthUI.kt.
package com.firebase.ui.auth

import android.app.Activity
import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

/**
 * The sign-in screen that the sign-in intent opens. A sign-in service is not rebuilt: it signs the
 * shopper in at once with the first provider that the intent offers (its local account in the
 * Firebase Auth stand-in) and finishes with RESULT_OK; with no provider offered, it is cancelled.
 */
class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = intent.getStringArrayExtra(AuthUI.EXTRA_PROVIDERS)?.firstOrNull()
        val signedIn = provider != null &&
            FirebaseAuth.getInstance().startActivityForSignInWithProvider(this, OAuthProvider.newBuilder(provider).build()).isSuccessful
        setResult(if (signedIn) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
