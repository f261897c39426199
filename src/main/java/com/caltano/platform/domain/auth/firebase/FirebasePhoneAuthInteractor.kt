/*
 * Sends and checks phone verification codes, using either Firebase phone auth or custom phone-auth
 * endpoints, chosen from app configuration on every call. In custom mode both steps first get an
 * anonymous Firebase token. The send step looks up the shopper id and calls the send-code
 * endpoint. The validate step posts the code and then signs in to Firebase with the returned
 * custom token. In Firebase mode the send step yields a verification id, which the caller must
 * pass back to validateCode in its phoneNumber argument. Errors from Firebase and from the app's
 * own layers are mapped into PhoneAuthInteractor error types by overloaded helpers.
 */
package com.caltano.platform.domain.auth.firebase

import com.caltano.platform.framework.errors.Error
import com.google.firebase.auth.PhoneAuthProvider
import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRepository
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor.ValidateCodeError
import com.caltano.platform.domain.auth.ValidateCodeAttributes
import com.caltano.platform.domain.auth.custom.ActionRequiredValidateCodeResult
import com.caltano.platform.domain.auth.custom.SuccessValidateCodeResult
import com.caltano.platform.domain.auth.custom.ValidateCodeResult
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseAuthenticatorError
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.VerifyPhoneNumberResult
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error as AppError
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.framework.outcome.flatMapSuccess

/**
 * An implementation of the verify phone number method that uses both firebase and custom
 * phone auth.
 *
 * This implementation is dependent on using [AndroidFirebaseAuthenticator]
 */
class FirebasePhoneAuthInteractor(
    private val firebaseAuthenticator: AndroidFirebaseAuthenticator,
    private val customPhoneAuthRepository: DefaultCustomPhoneAuthRepository,
    private val shopperIdAuthRepository: DefaultShopperIdAuthRepository,
    private val configurationProvider: AppConfigurationProvider,
    private val shopperAccountRepository: DefaultShopperAccountRepository
) {

    /**
     * Keeps the Firebase-to-validate-code mapping callable without an instance of the interactor.
     */
    companion object {
        /**
         * Public entry point that only delegates to the internal mapper below, so callers outside
         * the module get the same mapping.
         */
        fun validateCodeErrorFor(error: FirebaseAuthenticatorError): ValidateCodeError {
            return toValidateCodeError(error)
        }

        /**
         * Maps the four Firebase errors that have a direct counterpart. Any other subtype, such as
         * InvalidPhoneNumber or TooManyRequestsException, falls to the else branch and becomes a
         * GenericError whose message names the subtype.
         */
        internal fun toValidateCodeError(e: FirebaseAuthenticatorError): ValidateCodeError {
            return when (e) {
                is FirebaseAuthenticatorError.InvalidSMSCode -> ValidateCodeError.InvalidCode
                is FirebaseAuthenticatorError.ExpiredSMSCode -> ValidateCodeError.ExpiredCode
                is FirebaseAuthenticatorError.NetworkException -> ValidateCodeError.NetworkException
                is FirebaseAuthenticatorError.Unknown -> ValidateCodeError.GenericError(e.exception)
                else -> ValidateCodeError.GenericError(
                    Exception(
                        "Unknown Auth Error validate code ${e::class.simpleName}"
                    )
                )
            }
        }
    }

    /**
     * Overload for app-layer errors from the custom endpoints and the shopper id lookup.
     * Unauthorized is tested before Request, so it always reads as an expired code. A Server error
     * matches none of the branches and ends as a GenericError, unlike the send path, which treats
     * it as a network failure.
     */
    private fun toValidateCodeError(e: AppError): ValidateCodeError {
        if (e is AppError.Unauthorized) {
            return ValidateCodeError.ExpiredCode
        }
        // Status codes pick the result. For example, a Request error with 409 becomes
        // IdAlreadyRegistered, while a 500 becomes a GenericError naming the error class.
        return if (e is AppError.Request) {
            when (e.statusCode) {
                401 -> ValidateCodeError.InvalidCode
                404 -> ValidateCodeError.ExpiredCode
                409 -> ValidateCodeError.IdAlreadyRegistered
                422 -> ValidateCodeError.InvalidLoyaltyId
                else -> ValidateCodeError.GenericError(Exception("Unknown Auth Error validate code ${e::class.simpleName} $"))
            }
        } else if (e is AppError.Network) {
            // The caller can retry a NetworkException, which is kept apart from generic failures.
            ValidateCodeError.NetworkException
        } else if (e is AppError.Unknown) {
            // Keeps the original cause when there is one, and otherwise builds a message from the
            // class name.
            ValidateCodeError.GenericError(
                e.cause ?: Exception(
                    "Unknown Auth Error validate code ${e::class.simpleName} $"
                )
            )
        } else ValidateCodeError.GenericError(Exception("Unknown Auth Error validate code ${e::class.simpleName} $"))
    }


    /**
     * The when has no else branch and is used as a value, so the compiler requires every
     * FirebaseAuthenticatorError subtype to appear. Adding a subtype therefore needs a branch
     * here. An expired SMS code is reported to callers as InvalidSMSCode.
     */
    internal fun toSendCodeToPhoneError(e: FirebaseAuthenticatorError): PhoneAuthInteractor.SendCodeToPhoneError {
        return when (e) {
            is FirebaseAuthenticatorError.ActivityNotFound -> PhoneAuthInteractor.SendCodeToPhoneError.ActivityNotFound
            is FirebaseAuthenticatorError.ExpiredSMSCode -> PhoneAuthInteractor.SendCodeToPhoneError.InvalidSMSCode
            is FirebaseAuthenticatorError.InvalidCredentialsException -> PhoneAuthInteractor.SendCodeToPhoneError.InvalidCredentialsException
            is FirebaseAuthenticatorError.InvalidPhoneNumber -> PhoneAuthInteractor.SendCodeToPhoneError.InvalidPhoneNumber
            is FirebaseAuthenticatorError.InvalidSMSCode -> PhoneAuthInteractor.SendCodeToPhoneError.InvalidSMSCode
            is FirebaseAuthenticatorError.NetworkException -> PhoneAuthInteractor.SendCodeToPhoneError.NetworkException
            is FirebaseAuthenticatorError.RefreshTokenFailed -> {
                PhoneAuthInteractor.SendCodeToPhoneError.RefreshTokenFailed
            }

            is FirebaseAuthenticatorError.TooManyRequestsException -> PhoneAuthInteractor.SendCodeToPhoneError.TooManyRequestsException
            is FirebaseAuthenticatorError.Unknown -> PhoneAuthInteractor.SendCodeToPhoneError.Unknown(
                e.exception
            )
        }
    }

    /**
     * Network and Server errors both become NetworkException, and Unauthorized becomes
     * InvalidCredentialsException. Only a Request error with status 403 becomes
     * TooManyRequestsException. Any other status is wrapped as Unknown with the error's message.
     * Unknown passes on its cause, which may be null, and any other error type gives
     * Unknown(null).
     */
    internal fun toSendCodeToPhoneError(e: AppError): PhoneAuthInteractor.SendCodeToPhoneError {
        if (e is AppError.Network || e is AppError.Server) {
            return PhoneAuthInteractor.SendCodeToPhoneError.NetworkException
        }
        if (e is AppError.Unauthorized) {
            return PhoneAuthInteractor.SendCodeToPhoneError.InvalidCredentialsException
        }
        return if (e is AppError.Request) {
            when (e.statusCode) {
                403 -> PhoneAuthInteractor.SendCodeToPhoneError.TooManyRequestsException
                else -> PhoneAuthInteractor.SendCodeToPhoneError.Unknown(
                    Exception(
                        e.message
                    )
                )
            }
        } else if (e is AppError.Unknown) {
            PhoneAuthInteractor.SendCodeToPhoneError.Unknown(e.cause)
        } else PhoneAuthInteractor.SendCodeToPhoneError.Unknown(null)
    }

    /**
     * Uses custom phone auth endpoints to send the code to phone
     */
    private suspend fun sendCodeToPhoneWithCustomPhoneAuth(phoneNumber: String): Outcome<PhoneAuthInteractor.SendCodeToPhoneResult, PhoneAuthInteractor.SendCodeToPhoneError> {
        // One anonymous token serves both the shopper id lookup and the send-code request. Errors
        // inside onSuccess are app errors and use the AppError overload. The token error itself is
        // mapped by whichever overload matches its static type.
        return firebaseAuthenticator.getAnonymousToken(true).flatMap(
            onSuccess = { anonToken ->
                shopperIdAuthRepository.getShopperIdForToken(anonToken.token).flatMapSuccess {
                    // Runs only if the shopper id lookup succeeded. The looked-up shopper id is
                    // not passed on.
                    customPhoneAuthRepository.sendCodeToPhone(phoneNumber, anonToken.token)
                        .flatMapSuccess {
                            getVerificationId()
                        }
                }.mapSuccess {
                    // In custom mode CodeSent carries the phone number, which the custom
                    // validateCode path later expects as its phoneNumber argument.
                    PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent(phoneNumber)
                }.mapError {
                    toSendCodeToPhoneError(it)
                }
            },
            onError = {
                Outcome.Error(toSendCodeToPhoneError(it))
            }
        )
    }

    /**
     * Uses firebase verify phone number methods
     */
    private suspend fun sendCodeToPhoneWithFirebase(phoneNumber: String): Outcome<PhoneAuthInteractor.SendCodeToPhoneResult, PhoneAuthInteractor.SendCodeToPhoneError> {
        // verifyPhoneNumber either completes sign-in directly or reports that an SMS was sent. The
        // when covers both cases without an else branch.
        return firebaseAuthenticator.verifyPhoneNumber(phoneNumber)
            .flatMapSuccess { verifyResult ->
                when (verifyResult) {
                    is VerifyPhoneNumberResult.Success -> {
                        // A Success here means Firebase verified the number without a code being
                        // entered. The shopper id lookup must still succeed before Authenticated is
                        // returned.
                        shopperIdAuthRepository.getShopperIdForToken(verifyResult.authenticationData.token)
                            .mapSuccess {
                                PhoneAuthInteractor.SendCodeToPhoneResult.Authenticated(
                                    PhoneAuthInteractor.AuthenticatedTokenData(
                                        token = verifyResult.authenticationData.token,
                                        shopperId = it.shopperId,
                                        expirationMs = verifyResult.authenticationData.expirationMs,
                                    )
                                )
                            }
                    }

                    is VerifyPhoneNumberResult.VerificationCodeSent -> {
                        // The verification id goes back to the caller, who must hand it to
                        // validateCode as phoneNumber, because validateCodeWithFirebase treats
                        // that argument as the verification id.
                        Outcome.Success(
                            PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent(
                                verifyResult.verificationId
                            )
                        )
                    }
                }
            }.flatMapError { error ->
                Outcome.Error(
                    if (error is FirebaseAuthenticatorError) {
                        // Smart casts choose the overload: Firebase errors use the exhaustive
                        // mapper, and app errors from the shopper id lookup use the status-code
                        // mapper.
                        toSendCodeToPhoneError(error)
                    } else if (error is AppError) {
                        toSendCodeToPhoneError(error)
                    } else {
                        // Reached only for errors of neither family. The class name is kept in the
                        // message for diagnosis.
                        PhoneAuthInteractor.SendCodeToPhoneError.Unknown(
                            Exception("failed code send ${error::class.simpleName}")
                        )
                    }
                )
            }
    }

    /**
     * Uses either the Firebase or Custom Phone Auth methods to
     * send a validation code.
     */
    suspend fun sendCodeToPhone(phoneNumber: String): Outcome<PhoneAuthInteractor.SendCodeToPhoneResult, PhoneAuthInteractor.SendCodeToPhoneError> {
        // The configuration is read on each call, so a code sent in one mode must be validated
        // while the same mode is still configured. Otherwise the second argument means something
        // different.
        return if (getPhoneAuthType() == PhoneAuthType.Custom) {
            sendCodeToPhoneWithCustomPhoneAuth(phoneNumber)
        } else {
            sendCodeToPhoneWithFirebase(phoneNumber)
        }
    }

    /**
     * Uses either the Firebase or Custom Phone Auth methods to
     * validate a code.
     *
     * Upon verification the system is able to either be signed in
     * or proceed with an action to complete the setup of an account.
     */
    suspend fun validateCode(
        phoneNumber: String,
        code: String?,
        attributes: ValidateCodeAttributes?
    ): Outcome<PhoneAuthInteractor.ValidateCodeResult, ValidateCodeError> {
        // Uses the same configuration read as sendCodeToPhone, and it must agree with the mode
        // used at send time.
        return if (getPhoneAuthType() == PhoneAuthType.Custom) {
            validateCodeWithCustomPhoneAuth(phoneNumber, code, attributes)
        } else {
            // The Firebase path ignores attributes and passes phoneNumber through as the
            // verification id.
            validateCodeWithFirebase(phoneNumber, code.toString())
        }
    }

    /**
     * Uses Firebase to verify the code for the given verification id.
     */
    private suspend fun validateCodeWithFirebase(
        verificationId: String,
        code: String
    ): Outcome<PhoneAuthInteractor.ValidateCodeResult, ValidateCodeError> {
        // Builds the credential locally from the verification id and the typed code. Nothing is
        // checked until the sign-in below.
        val credential = PhoneAuthProvider.getCredential(
            verificationId,
            code
        )
        // signInInternal wraps the Firebase task's completion callback and turns it into an
        // Outcome carrying the auth token and its expiry.
        return firebaseAuthenticator.signInInternal { callback ->
            firebaseAuthenticator.firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(callback)
        }
            .flatMapSuccess { authData ->
                shopperIdAuthRepository.getShopperIdForToken(authData.token).mapSuccess {
                    // In this path firebaseCustomToken holds the token from Firebase sign-in. The
                    // shopper id comes from the lookup, so a failed lookup fails the whole
                    // validation.
                    PhoneAuthInteractor.ValidateCodeResult.Success(
                        firebaseCustomToken = authData.token,
                        shopperId = it.shopperId,
                        expirationMs = authData.expirationMs
                    )
                }
            }.flatMapError { error ->
                Outcome.Error(
                    if (error is FirebaseAuthenticatorError) {
                        // A Firebase sign-in failure takes the companion's mapping, for example
                        // ExpiredSMSCode becomes ExpiredCode.
                        toValidateCodeError(error)
                    } else if (error is AppError) {
                        // A shopper id lookup failure takes the status-code mapping, for example a
                        // 404 becomes ExpiredCode.
                        toValidateCodeError(error)
                    } else if (error is Exception) {
                        // Any other Exception is wrapped as is, and only non-Exception values get
                        // a synthetic message.
                        ValidateCodeError.GenericError(error)
                    } else {
                        ValidateCodeError.GenericError(
                            Exception("failed code verify ${error::class.simpleName}")
                        )
                    }
                )
            }
    }

    /**
     * Uses custom phone auth endpoints to validate the code.
     */
    private suspend fun validateCodeWithCustomPhoneAuth(
        phoneNumber: String,
        code: String?,
        attributes: ValidateCodeAttributes?
    ): Outcome<PhoneAuthInteractor.ValidateCodeResult, ValidateCodeError> {
        // The anonymous token authorizes the custom validate call. Its result then decides between
        // a Firebase sign-in and an action-required error.
        return firebaseAuthenticator.getAnonymousToken(true).flatMap({ anonToken ->
            customPhoneAuthRepository.validateCode(phoneNumber, code, anonToken.token, attributes)
                .flatMap({ validationResult ->
                    checkPhoneValidationResultAndProceed(validationResult)
                }, { error ->
                    Outcome.Error(toValidateCodeError(error))
                })
        }, {
            // The labelled return exits only this lambda and yields the mapped error as the
            // flatMap result.
            return@flatMap Outcome.Error(toValidateCodeError(it))
        })
    }

    /**
     * Uses the custom firebase token returned from `validateCode`
     * to sign in with Firebase.
     */
    private suspend fun signInWithCustomToken(
        firebaseCustomToken: String,
        shopperId: String
    ): Outcome<PhoneAuthInteractor.ValidateCodeResult.Success, ValidateCodeError> {
        // Takes the shopper id from the custom validation result, so no second lookup is made
        // here. Only the token and expiry come from Firebase.
        return firebaseAuthenticator.signInInternal { callback ->
            firebaseAuthenticator.firebaseAuth
                .signInWithCustomToken(firebaseCustomToken)
                .addOnCompleteListener(callback)
        }.mapSuccess { authData ->
            PhoneAuthInteractor.ValidateCodeResult.Success(
                firebaseCustomToken = authData.token,
                shopperId = shopperId,
                expirationMs = authData.expirationMs
            )
        }.mapError { error ->
            when (error) {
                is FirebaseAuthenticatorError.Unknown -> {
                    // Firebase rejecting the custom token with
                    // FirebaseAuthInvalidCredentialsException is reported as a wrong code. Any
                    // other Unknown keeps its exception as a GenericError.
                    if (error.exception is
                            com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
                    ) {
                        PhoneAuthInteractor.ValidateCodeError.InvalidCode
                    } else {
                        PhoneAuthInteractor.ValidateCodeError.GenericError(error.exception)
                    }
                }

                is FirebaseAuthenticatorError.NetworkException -> {
                    PhoneAuthInteractor.ValidateCodeError.NetworkException
                }

                else -> {
                    // Any remaining Firebase error subtype is wrapped in an IllegalStateException
                    // whose message names the subtype.
                    PhoneAuthInteractor.ValidateCodeError.GenericError(
                        IllegalStateException(
                            "failed Firebase with custom " +
                                "sign in ${error::class.simpleName}"
                        )
                    )
                }
            }
        }
    }

    /**
     * Action-required results are returned as errors so that callers branch on
     * MiroLorRequired or StoreSelectionRequired. Only a plain success leads on to the
     * Firebase sign-in.
     */
    private suspend fun checkPhoneValidationResultAndProceed(result: ValidateCodeResult): Outcome<PhoneAuthInteractor.ValidateCodeResult, ValidateCodeError> {
        return when (result) {
            is SuccessValidateCodeResult -> {
                signInWithCustomToken(result.firebaseCustomToken, result.shopperId)
            }

            is ActionRequiredValidateCodeResult -> {
                // Any action type other than the two handled here ends as a GenericError with the
                // message "Unknown action".
                when (result.action) {
                    is CompleteAccountAction.MiroLor -> {
                        Outcome.Error(PhoneAuthInteractor.ValidateCodeError.MiroLorRequired)
                    }

                    is CompleteAccountAction.SelectStore -> {
                        Outcome.Error(PhoneAuthInteractor.ValidateCodeError.StoreSelectionRequired)
                    }

                    else -> Outcome.Error(PhoneAuthInteractor.ValidateCodeError.GenericError(Exception("Unknown action")))
                }
            }
        }
    }

    /**
     * Forces a refresh of the shopper account and yields its swiftlyShopperId. A failed fetch
     * surfaces as an app Error.
     */
    private suspend fun getVerificationId(): Outcome<String, Error> {
        return shopperAccountRepository.getShopperAccount(refresh = true)
            .mapSuccess { shopperAccount ->
                shopperAccount.swiftlyShopperId
            }
    }

    private fun getPhoneAuthType(): PhoneAuthType {
        // The cast requires the injected provider to be AppConfigurationProviderImpl. Any other
        // implementation throws ClassCastException on every send and validate call.
        val authType = (configurationProvider as AppConfigurationProviderImpl)
            .authenticationConfiguration
            .phoneAuthConfiguration
            .phoneAuthType
        // Translates the framework's enum into the private one, one value to one value. The when
        // has no else, so a new framework value needs a branch here.
        return when (authType) {
            com.caltano.platform.framework.config.PhoneAuthType.Custom -> PhoneAuthType.Custom
            com.caltano.platform.framework.config.PhoneAuthType.Default -> PhoneAuthType.Default
        }
    }

    /**
     * Private copy of the mode, used only to choose between the two paths in sendCodeToPhone and
     * validateCode.
     */
    private enum class PhoneAuthType {
        Default,
        Custom
    }
}
