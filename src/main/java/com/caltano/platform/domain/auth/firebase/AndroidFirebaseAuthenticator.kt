/*
 * Wraps Firebase Authentication on Android so that callback-based and Task-based sign-in calls
 * become suspend functions that return an Outcome of token data or a FirebaseAuthenticatorError.
 * Credential sign-ins pass through signInInternal, which turns the signed-in user's ID token into
 * TokenData using the same conversion as the token getters. Phone verification turns Firebase's
 * callbacks into one cancellable suspension. It also keeps a resend token between calls and
 * temporarily swaps the process-wide uncaught exception handler. Credential results produced
 * elsewhere are handed over through a state flow that a single await call consumes and clears. The
 * magic-link and phone paths need an activity from
 * AndroidFirebaseAuthenticatorActivityProviderImpl.currentActivity and fail with ActivityNotFound
 * when it is null.
 */
package com.caltano.platform.domain.auth.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseAuthenticatorError
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.TokenData
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.VerifyPhoneNumberResult
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds two pieces of mutable state that live as long as the instance: the pending credential
 * result and the phone resend token, so one instance should serve a whole sign-in flow.
 */
class AndroidFirebaseAuthenticator(
    internal val firebaseAuth: FirebaseAuth,
    private val appConfigurationProvider: AppConfigurationProvider,
) : FirebaseAuthenticator {
    /**
     * Null means no result is pending; a non-null value waits until awaitCredentialSignInResult
     * reads it and resets the flow to null. Being a StateFlow, a second value set before that read
     * replaces the first instead of queueing.
     */
    internal val signInResults =
        MutableStateFlow<Outcome<FirebaseCredentialAuthResult, FirebaseAuthenticatorError>?>(null)

    /**
     * Stored when a code is sent and cleared when verification completes or fails, so only a
     * verification still waiting for its SMS code leaves a token for the next verifyPhoneNumber
     * call, whatever number that call uses.
     */
    private var resendToken: ForceResendingToken? = null

    /**
     * The caller's lambda must start a Firebase task and attach the given listener; the coroutine
     * resumes once, from that listener. suspendCoroutine is not cancellable, so a cancelled caller
     * still waits for the task to finish.
     */
    internal suspend fun signInInternal(
        signIn: (OnCompleteListener<AuthResult>) -> Unit,
    ): Outcome<TokenData, FirebaseAuthenticatorError> {
        return suspendCoroutine { cont ->
            signIn(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    val authResult = task.result
                    val firebaseUser = authResult?.user
                    val tokenResult = firebaseUser?.getIdToken(false)?.result
                    // A missing user or a missing token string both fall through to the run block
                    // and are reported as Unknown wrapping an IllegalStateException.
                    tokenResult?.toTokenData()?.let {
                        cont.resume(Outcome.Success(it))
                    } ?: run {
                        val exception = IllegalStateException("User or token is null")
                        logger.e(exception) { exception.message ?: "" }
                        cont.resume(
                            Outcome.Error(
                                FirebaseAuthenticatorError.Unknown(exception)
                            )
                        )
                    }
                } else {
                    // A failed task's exception is classified by toFirebaseAuthenticatorError,
                    // which also copes with a null exception.
                    cont.resume(task.exception.toFirebaseAuthenticatorError())
                }
            })
        }
    }

    /**
     * Returns null only when the token string is null, which callers turn into their own error.
     */
    private fun GetTokenResult.toTokenData(): TokenData? {
        val tokenStr = token
        return tokenStr?.let {
            TokenData(
                token = tokenStr,
                expirationMs = (claims["exp"] as Int?)?.toLong()?.let { it * 1000 } ?: 0,
                isAnonymous = firebaseAuth.currentUser?.isAnonymous ?: true
            )
        }
    }

    /**
     * Either returns a result that is already pending or suspends until a non-null one arrives. In
     * both cases the flow is reset to null afterwards, so each result is delivered to one caller
     * only.
     */
    suspend fun awaitCredentialSignInResult(): Outcome<FirebaseCredentialAuthResult, FirebaseAuthenticatorError> {
        val currentResult = signInResults.value
        if (currentResult != null) {
            signInResults.value = null
            return currentResult
        } else {
            return (
                signInResults.first { it != null }
                    ?: Outcome.Success(FirebaseCredentialAuthResult.Cancelled)
                ).also { signInResults.value = null }
        }
    }

    /**
     * Reuses the current user only when it is anonymous; otherwise it signs in anonymously and
     * takes that user. Then it fetches the token, honouring forceRefresh.
     */
    suspend fun getAnonymousToken(
        forceRefresh: Boolean
    ): Outcome<TokenData, FirebaseAuthenticatorError> {
        return runCatching {
            firebaseAuth.currentUser
                .takeIf { it?.isAnonymous == true }
                ?: firebaseAuth.signInAnonymously()
                    .await()
                    .user
        }.mapCatching {
            // A null user or token at any step leaves null here, which the next map reports as
            // Unknown with the message below.
            it?.getIdToken(forceRefresh)
                ?.await()
                ?.toTokenData()
        }.map {
            it?.let {
                Outcome.Success(it)
            } ?: Outcome.Error(FirebaseAuthenticatorError.Unknown(Exception("Can not get anonymous token")))
        }.getOrElse {
            Outcome.Error(FirebaseAuthenticatorError.Unknown(it as Exception))
        }
    }

    /**
     * Does not sign anyone in. No current user, a null token and any thrown exception are all
     * reported as InvalidCredentialsException.
     */
    suspend fun getTokenData(
        forceRefresh: Boolean
    ): Outcome<TokenData, FirebaseAuthenticatorError> {
        return runCatching {
            firebaseAuth.currentUser
                ?.getIdToken(forceRefresh)
                ?.await()
                ?.toTokenData()
        }.map {
            it?.let {
                Outcome.Success(it)
            } ?: Outcome.Error(FirebaseAuthenticatorError.InvalidCredentialsException)
        }.getOrElse {
            Outcome.Error(FirebaseAuthenticatorError.InvalidCredentialsException)
        }
    }

    /**
     * The early return leaves the whole function from inside the inline runCatching lambda with
     * ActivityNotFound. A provider of another class, where the cast fails, or a null domain, where
     * !! throws, is caught and reported as Unknown.
     */
    suspend fun sendMagicLink(email: String): Outcome<Unit, FirebaseAuthenticatorError> {
        return runCatching {
            val packageName = AndroidFirebaseAuthenticatorActivityProviderImpl.currentActivity?.packageName
                ?: return Outcome.Error(FirebaseAuthenticatorError.ActivityNotFound)
            val dynamicLinkDomain =
                (appConfigurationProvider as AppConfigurationProviderImpl)
                    .authenticationConfiguration
                    .ssoConfiguration
                    .magicLinkDynamicLinkDomain
            firebaseAuth.sendSignInLinkToEmail(
                email,
                ActionCodeSettings.newBuilder()
                    .setUrl("https://$dynamicLinkDomain/")
                    .setDynamicLinkDomain(dynamicLinkDomain!!)
                    .setHandleCodeInApp(true)
                    .setAndroidPackageName(packageName, true, "12")
                    .build()
            )
                .await()
        }.mapCatching {
            Outcome.Success(Unit)
        }.getOrElse {
            Outcome.Error(FirebaseAuthenticatorError.Unknown(it as Exception))
        }
    }

    /**
     * Builds an OAuth credential for the given provider id from the ID token and its raw nonce,
     * then lets signInInternal sign in and read the token.
     */
    suspend fun signInWithCustomOIDCToken(
        idToken: String,
        oidcProviderId: String,
        nonce: String
    ): Outcome<TokenData, FirebaseAuthenticatorError> {
        return signInInternal({
            firebaseAuth.signInWithCredential(
                OAuthProvider.newCredentialBuilder(oidcProviderId)
                    .setIdTokenWithRawNonce(idToken, nonce)
                    .build()
            ).addOnCompleteListener(it)
        })
    }

    /**
     * Only the Google ID token is used; the access token is passed as null.
     */
    suspend fun signInWithGoogleIdToken(
        idToken: String
    ): Outcome<TokenData, FirebaseAuthenticatorError> {
        return signInInternal({
            firebaseAuth.signInWithCredential(
                GoogleAuthProvider.getCredential(idToken, null)
            ).addOnCompleteListener(it)
        })
    }

    /**
     * Signing out first makes currentUser, read after the sign-in, the user from the email link,
     * so any earlier session, anonymous included, is dropped rather than kept. Exceptions become
     * Unknown, without the error-code mapping used by signInInternal.
     */
    suspend fun signInWithMagicLink(
        email: String,
        link: String
    ): Outcome<TokenData, FirebaseAuthenticatorError> {
        return runCatching {
            firebaseAuth.signOut()
            firebaseAuth.signInWithCredential(EmailAuthProvider.getCredentialWithLink(email, link))
                .await()
            firebaseAuth.currentUser
                ?.getIdToken(false)
                ?.await()
                ?.toTokenData()
        }.map {
            it?.let {
                Outcome.Success(it)
            } ?: Outcome.Error(FirebaseAuthenticatorError.InvalidCredentialsException)
        }.getOrElse {
            Outcome.Error(FirebaseAuthenticatorError.Unknown(it as Exception))
        }
    }

    /**
     * Ends in one of three ways: signed in straight away with token data, a verification id for a
     * code sent by SMS, or a mapped error.
     */
    suspend fun verifyPhoneNumber(
        phoneNumber: String
    ): Outcome<VerifyPhoneNumberResult, FirebaseAuthenticatorError> {
        val activity = AndroidFirebaseAuthenticatorActivityProviderImpl.currentActivity
            ?: return Outcome.Error(FirebaseAuthenticatorError.ActivityNotFound)
        // Resumes on whichever comes first: verification completed, verification failed, code
        // sent, or an uncaught exception on a Firebase blocking thread. The 60-second timeout is
        // passed to Firebase's verification.
        val phoneNumberVerificationResult =
            suspendCancellableCoroutine<InternalVerifyPhoneNumberResult> { cont ->
                val optionsBuilder =
                    PhoneAuthOptions.newBuilder(firebaseAuth)
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(activity)

                // Uncaught exceptions on Firebase's blocking thread are reported as a failed verification;
                // all other uncaught exceptions go to the previous handler
                val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
                // Only threads whose name contains the Firebase blocking thread text are treated
                // as a failed verification; after that the previous handler is put back.
                Thread.setDefaultUncaughtExceptionHandler { t, throwable ->
                    if (t.name.contains("Firebase Blocking Thread")) {
                        logger.e(throwable) { "Caught uncaught Firebase exception" }
                        val firebaseException =
                            FirebaseException(
                                "Firebase exception",
                                throwable
                            )
                        cont.resume(InternalVerifyPhoneNumberResult.Failed(firebaseException))
                        Thread.setDefaultUncaughtExceptionHandler(originalHandler)
                    } else {
                        originalHandler?.uncaughtException(t, throwable)
                    }
                }

                val callbacks =
                    object :
                        PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                        // All three callbacks follow the same pattern: update resendToken, resume,
                        // and restore the original handler in finally. Firebase can call a second
                        // callback after the first, for example completion after a code was sent.
                        // Resuming again then throws IllegalStateException, which is logged, so
                        // the first result stands.
                        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                            try {
                                resendToken = null
                                cont.resume(
                                    InternalVerifyPhoneNumberResult.Completed(
                                        credential
                                    )
                                )
                            } catch (e: Exception) {
                                logger.e(e) { "Hitting the exception" }
                            } finally {
                                Thread.setDefaultUncaughtExceptionHandler(originalHandler)
                            }
                        }

                        override fun onVerificationFailed(exception: FirebaseException) {
                            try {
                                resendToken = null
                                cont.resume(
                                    InternalVerifyPhoneNumberResult.Failed(
                                        exception
                                    )
                                )
                            } catch (e: Exception) {
                                logger.e(e) { "Hitting the exception" }
                            } finally {
                                Thread.setDefaultUncaughtExceptionHandler(originalHandler)
                            }
                        }

                        override fun onCodeSent(
                            verificationId: String,
                            token: ForceResendingToken,
                        ) {
                            try {
                                resendToken = token
                                cont.resume(
                                    InternalVerifyPhoneNumberResult.CodeSent(
                                        verificationId
                                    )
                                )
                            } catch (e: Exception) {
                                logger.e(e) { "Hitting the exception" }
                            } finally {
                                Thread.setDefaultUncaughtExceptionHandler(originalHandler)
                            }
                        }
                    }

                // Puts the original handler back if the caller is cancelled before any callback
                // runs.
                cont.invokeOnCancellation {
                    Thread.setDefaultUncaughtExceptionHandler(originalHandler)
                }

                // Passing the token kept from an earlier onCodeSent asks Firebase to resend the
                // code rather than start a new verification.
                resendToken?.let { optionsBuilder.setForceResendingToken(it) }
                PhoneAuthProvider.verifyPhoneNumber(
                    optionsBuilder.setCallbacks(callbacks).build()
                )
            }
        // A completed verification is turned into a sign-in, and its token data is wrapped as
        // Success. A sent code returns the verification id that the caller later pairs with the
        // SMS code.
        return when (phoneNumberVerificationResult) {
            is InternalVerifyPhoneNumberResult.Completed -> {
                signInInternal({
                    firebaseAuth.signInWithCredential(phoneNumberVerificationResult.credential)
                        .addOnCompleteListener(it)
                }).mapSuccess {
                    VerifyPhoneNumberResult.Success(it)
                }
            }
            is InternalVerifyPhoneNumberResult.CodeSent -> {
                Outcome.Success(
                    VerifyPhoneNumberResult.VerificationCodeSent(
                        phoneNumberVerificationResult.verificationId
                    )
                )
            }
            is InternalVerifyPhoneNumberResult.Failed -> {
                phoneNumberVerificationResult.exception
                    .let { firebaseException ->
                        when {
                            // The invalid-phone-number error code must be checked before the
                            // general invalid-credentials branch; otherwise bad numbers would be
                            // reported as InvalidCredentialsException.
                            firebaseException is FirebaseAuthInvalidCredentialsException &&
                                firebaseException.errorCode == "ERROR_INVALID_PHONE_NUMBER" -> {
                                Outcome.Error(FirebaseAuthenticatorError.InvalidPhoneNumber)
                            }

                            firebaseException is FirebaseAuthInvalidCredentialsException -> {
                                Outcome.Error(FirebaseAuthenticatorError.InvalidCredentialsException)
                            }

                            firebaseException is FirebaseNetworkException -> {
                                Outcome.Error(FirebaseAuthenticatorError.NetworkException)
                            }

                            firebaseException is FirebaseTooManyRequestsException -> {
                                Outcome.Error(FirebaseAuthenticatorError.TooManyRequestsException)
                            }

                            else -> {
                                Outcome.Error(FirebaseAuthenticatorError.Unknown(firebaseException))
                            }
                        }
                    }
            }
        }
    }

    /**
     * The failure is wrapped in Success with a FirebaseCredentialAuthResult.Error, so awaiters get
     * it as a normal credential result. tryEmit on a MutableStateFlow always succeeds and replaces
     * any result still pending.
     */
    fun emitFailure(e: Exception) {
        signInResults.tryEmit(
            Outcome.Success(
                FirebaseCredentialAuthResult.Error(e.toFirebaseAuthenticatorError().error)
            )
        )
    }

    /**
     * Carries the single callback outcome out of the suspended block so it can be mapped after
     * resumption.
     */
    private sealed class InternalVerifyPhoneNumberResult {
        data class CodeSent(val verificationId: String) : InternalVerifyPhoneNumberResult()

        data class Completed(
            val credential: PhoneAuthCredential
        ) : InternalVerifyPhoneNumberResult()

        data class Failed(
            val exception: FirebaseException
        ) : InternalVerifyPhoneNumberResult()
    }

    /**
     * Prints the stack trace of any non-null exception. The two specific error codes are checked
     * before the general invalid-credentials case. A null exception becomes Unknown wrapping an
     * IllegalStateException.
     */
    private fun Exception?.toFirebaseAuthenticatorError(): Outcome.Error<FirebaseAuthenticatorError> {
        this?.printStackTrace()
        return when {
            this is FirebaseAuthInvalidCredentialsException && errorCode == "ERROR_INVALID_VERIFICATION_CODE" -> {
                Outcome.Error(FirebaseAuthenticatorError.InvalidSMSCode)
            }

            this is FirebaseAuthInvalidCredentialsException && errorCode == "ERROR_SESSION_EXPIRED" -> {
                Outcome.Error(FirebaseAuthenticatorError.ExpiredSMSCode)
            }

            this is FirebaseAuthInvalidCredentialsException -> {
                Outcome.Error(FirebaseAuthenticatorError.InvalidCredentialsException)
            }

            else -> {
                Outcome.Error(FirebaseAuthenticatorError.Unknown(this ?: IllegalStateException("Task was not successful but did not include the base exception")))
            }
        }
    }
}
