/*
 * Maps each domain error from sending a phone code to the sign-in screen's matching verification
 * error state, so the screen never handles domain error types directly.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.domain.auth.PhoneAuthInteractor

/**
 * Only the five listed cases produce a value; any other SendCodeToPhoneError falls through to
 * null, so callers can't assume every error has a UI form.
 */
internal fun PhoneAuthInteractor.SendCodeToPhoneError.toUiError(): SignInWithPhoneViewState.PhoneVerificationError? {
    return when (this) {
        PhoneAuthInteractor.SendCodeToPhoneError.InvalidCredentialsException -> {
            SignInWithPhoneViewState.PhoneVerificationError.InvalidCredentialsException
        }

        PhoneAuthInteractor.SendCodeToPhoneError.InvalidPhoneNumber -> {
            SignInWithPhoneViewState.PhoneVerificationError.InvalidPhoneNumber
        }

        PhoneAuthInteractor.SendCodeToPhoneError.NetworkException -> {
            SignInWithPhoneViewState.PhoneVerificationError.NetworkException
        }

        PhoneAuthInteractor.SendCodeToPhoneError.TooManyRequestsException -> {
            SignInWithPhoneViewState.PhoneVerificationError.TooManyRequestsException
        }

        is PhoneAuthInteractor.SendCodeToPhoneError.Unknown -> {
            // Unknown is matched by type, and its exception is passed on, so the generic state
            // keeps the original cause.
            SignInWithPhoneViewState.PhoneVerificationError.Generic(exception = this.exception)
        }

        else -> null
    }
}
