/*
 * Immutable snapshot of a phone sign-in screen. It holds the entered phone text, its validation
 * result, progress and continue flags, display strings, per-control button and input states, and
 * an optional verification failure. It implements ScreenViewState typed to itself, and two nested
 * sealed classes list the possible validation and verification outcomes.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * The nullable button states and the nullable error fields can each be null independently of the
 * other fields.
 */
data class SignInWithPhoneViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val phone: String,
    val phoneValidation: PhoneValidation,
    val canContinue: Boolean,
    val isVerifyingPhone: Boolean,
    val showSkipError: InContentAlertViewState.Error?,
    val identityPhoneSigninGreeting: String,
    val identityPhoneSigninPhoneInformativeLabel: String,
    val phoneVerificationError: PhoneVerificationError?,
    val phoneInputViewState: SwiftlyTextInputViewState,
    val continueButtonViewState: SwiftlyButtonViewState,
    val googleSignInButtonViewState: SwiftlyButtonViewState?,
    val pingOneSignInButtonViewState: SwiftlyButtonViewState?,
    val firebaseUiButtonState: SwiftlyButtonViewState?,
    val hideUI: Boolean,
) : ScreenViewState<SignInWithPhoneViewState> {

    /**
     * Only Generic carries data; the other failure kinds are singletons compared by identity.
     */
    sealed class PhoneVerificationError {
        data object InvalidPhoneNumber : PhoneVerificationError()
        /**
         * The wrapped exception may be null.
         */
        data class Generic(
            val exception: Throwable?,
        ) : PhoneVerificationError()

        data object InvalidCredentialsException : PhoneVerificationError()
        data object TooManyRequestsException : PhoneVerificationError()
        data object NetworkException : PhoneVerificationError()
    }

    /**
     * NoInput is kept separate from Error, so an empty phone field can be told apart from an
     * invalid one.
     */
    sealed class PhoneValidation {
        data object NoInput : PhoneValidation()
        data object Valid : PhoneValidation()
        data object Error : PhoneValidation()
    }
}
