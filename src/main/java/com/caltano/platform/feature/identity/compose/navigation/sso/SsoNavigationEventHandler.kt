/*
 * Starts single sign-on in place of navigating when an event carries an SsoScreen. The two sign-in
 * helpers are mutable companion fields that nothing in this class assigns, and they are read each
 * time an event is handled. A FirebaseUI screen launches a sign-in intent through its helper. A
 * GoogleSignIn screen starts a One Tap request, and listeners built from that helper receive the
 * outcome. Apart from the type guard, every branch returns true, even when no helper is present
 * and nothing starts.
 */
package com.caltano.platform.feature.identity.compose.navigation.sso

import androidx.navigation.NavController
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions
import com.caltano.platform.app.external.signin.FirebaseUiSignInHelper
import com.caltano.platform.app.external.signin.GoogleSignInHelper
import com.caltano.platform.componentlibrary.compose.resID
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.framework.ui.navigation.sso.SsoScreen
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType
import com.caltano.platform.resources.images.SemanticImage
import app.auth.signin.GoogleSignInCancelListener
import app.auth.signin.GoogleSignInFailureListener
import app.auth.signin.SignInAndQueryAction
import sysnify.com.smrelationshop.R

public class SsoNavigationEventHandler : BaseNavigationEventHandler() {
    public companion object {
        @JvmField
        internal var googleSignInHelper: GoogleSignInHelper? = null

        @JvmField
        internal var firebaseUiSignInHelper: FirebaseUiSignInHelper? = null
    }

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is SsoScreen
    }

    override val route: String = "root"

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController,
    ): Boolean {
        val screen = screenEntry.screen

        // The entry is checked again here so that the smart cast allows screen.type to be read; a
        // non-SSO entry is reported as unhandled.
        if (screen !is SsoScreen) {
            return false
        }

        // Screen types other than the two below are also reported as handled, with no action.
        when (screen.type) {
            SsoScreenType.FirebaseUI -> {
                val helper = firebaseUiSignInHelper

                // A missing helper ends handling silently but still counts the event as handled.
                helper ?: return true

                startSsoFirebaseUi(helper)

                return true
            }
            SsoScreenType.GoogleSignIn -> {
                val helper = googleSignInHelper

                helper ?: return true

                // This throws a ClassCastException if the helper holds any other provider
                // implementation.
                val configProvider = helper.appConfigurationProvider as AppConfigurationProviderImpl

                // One Tap sign-in is only started while Google SSO is turned on in the configuration
                if (configProvider.authenticationConfiguration.ssoConfiguration.isGoogleSsoEnabled()) {
                    startSsoGoogle(
                        helper = helper,
                        serverClientId = configProvider.authenticationConfiguration.ssoConfiguration.googleClientId,
                    )
                }

                return true
            }
            else -> return true
        }
    }

    /**
     * Dismissal needs no back-stack change, because no destination was ever navigated to.
     */
    override fun handleDismiss(navController: NavController) {
        return
    }

    private fun startSsoGoogle(
        helper: GoogleSignInHelper,
        serverClientId: String?,
    ) {
        // The request asks for both saved passwords and Google ID tokens and lists all accounts,
        // not just ones already authorized. A null client id is passed on as an empty string.
        val request = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build(),
            )
            .setGoogleIdTokenRequestOptions(
                GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(serverClientId ?: "")
                    .setFilterByAuthorizedAccounts(false)
                    .build(),
            )
            .build()

        // A success goes to SignInAndQueryAction's invoke, while cancellation and failure each go
        // to their own listener built from the same helper.
        helper.signInClient.beginSignIn(request)
            .addOnSuccessListener(SignInAndQueryAction(helper, 0)::invoke)
            .addOnCanceledListener(GoogleSignInCancelListener(helper))
            .addOnFailureListener(GoogleSignInFailureListener(helper))
    }

    private fun startSsoFirebaseUi(helper: FirebaseUiSignInHelper) {
        // FirebaseUI offers phone sign-in first, then Google.
        val providers = arrayListOf(
            AuthUI.IdpConfig.PhoneBuilder().build(),
            AuthUI.IdpConfig.GoogleBuilder().build(),
        )

        // Before the intent is built, the brand logo and the FirebaseUI theme are applied.
        val intent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setLogo(SemanticImage.BrandLogoLight.resID())
            .setTheme(R.style.Theme_FirebaseUI)
            .setAvailableProviders(providers)
            .build()

        helper.signInLauncher.launch(intent)
    }
}
