/*
 * Defines the values that the Firebase sign-in calls return: tokens, phone verification outcomes,
 * credential sign-in outcomes and a closed set of errors.
 */
package com.caltano.platform.domain.auth.firebase

/**
 * Signs the shopper in with Firebase; [AndroidFirebaseAuthenticator] is the implementation. Holds
 * the tokens, results and errors that the sign-in calls hand back.
 */
interface FirebaseAuthenticator {

    /**
     * expirationMs is held in milliseconds; isAnonymous is true for a token of an anonymous user.
     */
    data class TokenData(
        val token: String,
        val expirationMs: Long,
        val isAnonymous: Boolean,
    )

    sealed class VerifyPhoneNumberResult {
        /** Firebase verified the number without a code being entered. */
        data class Success(val authenticationData: TokenData) : VerifyPhoneNumberResult()

        /**
         * Carries no token yet: verificationId is kept so that the code the shopper enters can be
         * checked against it.
         */
        data class VerificationCodeSent(val verificationId: String) : VerifyPhoneNumberResult()
    }

    sealed class FirebaseCredentialAuthResult {
        data object SignedIn : FirebaseCredentialAuthResult()

        /**
         * Signed in, with the profile as a map whose values may be null.
         */
        data class SignedInOIDC(val profile: Map<String, Any?>) : FirebaseCredentialAuthResult()

        /**
         * The shopper backed out; this is not an error case.
         */
        data object Cancelled : FirebaseCredentialAuthResult()

        data class Error(val error: FirebaseAuthenticatorError) : FirebaseCredentialAuthResult()
    }

    sealed class FirebaseAuthenticatorError {
        data object ActivityNotFound : FirebaseAuthenticatorError()

        data object ExpiredSMSCode : FirebaseAuthenticatorError()

        data object InvalidCredentialsException : FirebaseAuthenticatorError()

        data object InvalidPhoneNumber : FirebaseAuthenticatorError()

        data object InvalidSMSCode : FirebaseAuthenticatorError()

        data object NetworkException : FirebaseAuthenticatorError()

        data object RefreshTokenFailed : FirebaseAuthenticatorError()

        data object TooManyRequestsException : FirebaseAuthenticatorError()

        /**
         * Any failure not matched by the cases above keeps its exception here.
         */
        data class Unknown(val exception: Exception) : FirebaseAuthenticatorError()
    }
}
