/*
 * Keeps a MainActivity and its AndroidFirebaseAuthenticator, and registers a FirebaseUI sign-in
 * launcher whose results go to a FirebaseSignInResultCallback built with this helper.
 */
package com.caltano.platform.app.external.signin

import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.caltano.platform.app.MainActivity
import app.auth.signin.FirebaseSignInResultCallback
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator

class FirebaseUiSignInHelper(
    val activity: MainActivity,
    val firebaseAuthenticator: AndroidFirebaseAuthenticator,
) {
    /**
     * Registration runs during construction, so the helper must be created before the activity is
     * started.
     */
    val signInLauncher = activity.registerForActivityResult(
        FirebaseAuthUIActivityResultContract(),
        FirebaseSignInResultCallback(this),
    )
}
