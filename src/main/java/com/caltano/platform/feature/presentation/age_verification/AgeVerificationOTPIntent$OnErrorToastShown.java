/*
 * Stateless OTP-screen intent compared by identity, so the shared INSTANCE is the value to send.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * Toast has been shown.
 */
public final class AgeVerificationOTPIntent$OnErrorToastShown extends AgeVerificationOTPIntent {

  public static final AgeVerificationOTPIntent$OnErrorToastShown INSTANCE = new AgeVerificationOTPIntent$OnErrorToastShown();
}
