/*
 * Models the results and failures of phone-number authentication as sealed types. Sending a code
 * either yields token data at once or an identifier for the sent code. Validating a code either
 * succeeds with a token, shopper id and expiry or fails for one of the listed reasons. The
 * enclosing class holds no state or methods and only groups these types.
 */
package com.caltano.platform.domain.auth

class PhoneAuthInteractor {
    sealed class SendCodeToPhoneError {
        data object ActivityNotFound : SendCodeToPhoneError()

        data object InvalidCredentialsException : SendCodeToPhoneError()

        data object InvalidPhoneNumber : SendCodeToPhoneError()

        data object InvalidSMSCode : SendCodeToPhoneError()

        data object NetworkException : SendCodeToPhoneError()

        data object RefreshTokenFailed : SendCodeToPhoneError()

        data object TooManyRequestsException : SendCodeToPhoneError()

        /**
         * The exception is nullable, so an unknown failure may carry no cause, unlike
         * ValidateCodeError.GenericError, which always holds one.
         */
        data class Unknown(
            val exception: Throwable?,
        ) : SendCodeToPhoneError()
    }

    sealed class SendCodeToPhoneResult {
        /**
         * Lets the send step finish without any code entry, carrying the token data directly.
         */
        data class Authenticated(
            val tokenData: AuthenticatedTokenData,
        ) : SendCodeToPhoneResult()

        data class CodeSent(
            val codeIdentifier: String,
        ) : SendCodeToPhoneResult()
    }

    sealed class ValidateCodeResult {
        data class Success(
            val firebaseCustomToken: String,
            val shopperId: String,
            val expirationMs: Long,
        ) : ValidateCodeResult()
    }

    data class AuthenticatedTokenData(
        val token: String,
        val shopperId: String,
        val expirationMs: Long,
    )

    sealed class ValidateCodeError {
        data object ExpiredCode : ValidateCodeError()

        data object IdAlreadyRegistered : ValidateCodeError()

        data object InvalidCode : ValidateCodeError()

        data object InvalidLoyaltyId : ValidateCodeError()

        data object MiroLorRequired : ValidateCodeError()

        data object NetworkException : ValidateCodeError()

        data object StoreSelectionRequired : ValidateCodeError()

        data class GenericError(
            val exception: Throwable,
        ) : ValidateCodeError()
    }
}
