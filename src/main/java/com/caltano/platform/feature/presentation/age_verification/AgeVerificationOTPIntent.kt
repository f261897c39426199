package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.Intent

/**
 * ViewIntents that can be sent by the Age Verification OTP Screen
 */
public sealed class AgeVerificationOTPIntent : Intent {
    /**
     * Toast has been shown.
     */
    public object OnErrorToastShown : AgeVerificationOTPIntent()

    /**
     * User pressed resend code text button.
     */
    public object OnResendCodePressed : AgeVerificationOTPIntent()

    /**
     * User pressed retry button.
     */
    public object OnRetryPressed : AgeVerificationOTPIntent()

    /**
     * User pressed verify button.
     */
    public object OnVerifyPressed : AgeVerificationOTPIntent()
}
