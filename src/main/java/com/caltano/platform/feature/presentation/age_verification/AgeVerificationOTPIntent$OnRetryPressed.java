/*
 * Stateless OTP-screen intent whose equality is identity, so pass the single shared INSTANCE.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * User pressed retry button.
 */
public final class AgeVerificationOTPIntent$OnRetryPressed extends AgeVerificationOTPIntent {

  public static final AgeVerificationOTPIntent$OnRetryPressed INSTANCE = new AgeVerificationOTPIntent$OnRetryPressed();
}
