package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * ExternalEvents that can be emitted by the Age Verification Detail Screen.
 */
public sealed class AgeVerificationDetailsExternalEvents : ExternalEvent {
    /**
     * Age verification was successful.
     */
    public data object AgeVerificationSuccess : AgeVerificationDetailsExternalEvents()

    /**
     * User has exceeded the maximum amount of retries to setup age verification.
     */
    public abstract class ErrorRetryExceeded : AgeVerificationDetailsExternalEvents()

    /**
     * User is not of legal age for age verification purchase.
     */
    public data object Under21Error : AgeVerificationDetailsExternalEvents()
}
