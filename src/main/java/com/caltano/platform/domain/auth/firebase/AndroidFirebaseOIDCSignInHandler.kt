/*
 * Starts a Firebase OIDC sign-in on the app's main activity and turns its result into an Outcome
 * emitted on the authenticator's signInResults. The success, failure and cancel listeners pass
 * through companion functions into handleSignInResult or handleSignInError, and every path clears
 * oauthProvider afterwards. mainActivity must be set before signIn is called.
 */
package com.caltano.platform.domain.auth.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.internal.zzp
import com.caltano.platform.app.MainActivity
import com.caltano.platform.framework.config.SsoConfiguration
import com.caltano.platform.framework.outcome.Outcome

class AndroidFirebaseOIDCSignInHandler(
    private val firebaseAuthenticator: AndroidFirebaseAuthenticator,
) {

    private val firebaseAuth = FirebaseAuth.getInstance()
    /**
     * Holds the provider of the sign-in in progress and is null when none is running.
     */
    internal var oauthProvider: OAuthProvider? = null
    internal var mainActivity: MainActivity? = null

    /**
     * Opens the OIDC provider's sign-in in [mainActivity]; the result reaches the authenticator's
     * signInResults through the handlers below. The prompt asks the provider to create an
     * account when [forceCreateAccount] is set, as the custom OIDC flow does.
     */
    fun signIn(ssoConfiguration: SsoConfiguration, forceCreateAccount: Boolean) {
        // A null provider id becomes an empty string instead of failing here.
        val provider = OAuthProvider.newBuilder(ssoConfiguration.oidcProviderId.orEmpty())
            .setScopes(ssoConfiguration.oidcScopes)
            .addCustomParameter("prompt", if (forceCreateAccount) "create" else "login")
            .build()
        oauthProvider = provider
        // The !! throws NullPointerException if mainActivity was never assigned.
        firebaseAuth.startActivityForSignInWithProvider(mainActivity!!, provider)
            .addOnSuccessListener { onSignInSuccess(this, it as? zzp) }
            .addOnFailureListener { onSignInFailure(this, it) }
            .addOnCanceledListener { onSignInCanceled(this) }
    }

    private fun handleSignInError(exception: Exception) {
        // Every failure, including cancellation and a missing profile, is reported as the Unknown
        // error wrapping its exception.
        firebaseAuthenticator.signInResults.tryEmit(Outcome.Error(FirebaseAuthenticator.FirebaseAuthenticatorError.Unknown(exception)))
        oauthProvider = null
    }

    private fun handleSignInResult(authResult: zzp?) {
        // A null result, or a null at either nested property, takes the error path with "Profile
        // is null".
        val profile = authResult?.b?.c
        if (profile != null) {
            firebaseAuthenticator.signInResults.tryEmit(Outcome.Success(FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedInOIDC(profile = profile)))
        } else {
            handleSignInError(IllegalStateException("Profile is null"))
        }
        // This runs after both branches; on the error branch handleSignInError has already cleared
        // the field.
        oauthProvider = null
        println("Profile: $profile")
    }

    companion object {

        /**
         * Companion entry points take the handler explicitly and only forward to it; signIn uses
         * onSignInSuccess, onSignInFailure and onSignInCanceled.
         */
        fun onSignInSuccess(self: AndroidFirebaseOIDCSignInHandler, authResult: zzp?) {
            self.handleSignInResult(authResult)
        }

        fun onSignInFailure(self: AndroidFirebaseOIDCSignInHandler, exception: Exception) {
            self.handleSignInError(exception)
        }

        fun onSignInComplete(self: AndroidFirebaseOIDCSignInHandler, authResult: zzp?) {
            self.handleSignInResult(authResult)
        }

        fun onSignInError(self: AndroidFirebaseOIDCSignInHandler, exception: Exception) {
            self.handleSignInError(exception)
        }

        /**
         * Cancellation reaches subscribers as an Unknown error wrapping an IllegalStateException,
         * not as a distinct outcome.
         */
        fun onSignInCanceled(self: AndroidFirebaseOIDCSignInHandler) {
            self.handleSignInError(IllegalStateException("Sign in canceled"))
        }
    }
}
