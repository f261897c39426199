/*
 * Maps an age-verification OTP view-model state to a copy with shouldShowErrorToast set to true;
 * the input state is never read otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ageverification

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState

internal class AgeVerificationOtpVerifier : (AgeVerificationOTPViewModelState) -> AgeVerificationOTPViewModelState {
    override fun invoke(
        p1: AgeVerificationOTPViewModelState,
    ): AgeVerificationOTPViewModelState {
        return p1.copy(shouldShowErrorToast = true)
    }
}
