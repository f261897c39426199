/*
 * Groups the activity, the Firebase authenticator and the configuration provider used for Google
 * sign-in. It registers an intent-sender launcher whose results GoogleSignInResultHandler
 * processes with this helper. GoogleSignInClientFactory, which also gets this helper, builds the
 * sign-in client.
 */
package com.caltano.platform.app.external.signin

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.caltano.platform.app.MainActivity
import app.auth.signin.GoogleSignInClientFactory
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.framework.config.AppConfigurationProvider

internal class GoogleSignInHelper(
    val activity: MainActivity,
    val firebaseAuthenticator: AndroidFirebaseAuthenticator,
    val appConfigurationProvider: AppConfigurationProvider,
) {
    /**
     * Lazy, so the factory runs once per helper on first access, after construction has finished.
     */
    val signInClient by lazy { GoogleSignInClientFactory(this).invoke() }
    /**
     * This is registered in the initializer, so the helper must be constructed before the activity
     * reaches the started state.
     */
    val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            GoogleSignInResultHandler(this))
}
