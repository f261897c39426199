package com.caltano.platform.feature.presentation.age_verification;

/**
 * User has exceeded the maximum amount of retries to setup age verification.
 */
public abstract class AgeVerificationDetailsExternalEvents$ErrorRetryExceeded extends AgeVerificationDetailsExternalEvents {
}
