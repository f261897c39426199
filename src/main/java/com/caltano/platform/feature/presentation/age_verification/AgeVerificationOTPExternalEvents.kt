package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * ExternalEvents that can be emitted by the Age Verification OTP Screen.
 */
public sealed class AgeVerificationOTPExternalEvents : ExternalEvent {
    /**
     * Age verification was successful.
     */
    public object AgeVerificationSuccess : AgeVerificationOTPExternalEvents()

    /**
     * User is not of legal age for age verification purchase.
     */
    public object Under21Error : AgeVerificationOTPExternalEvents()
}
