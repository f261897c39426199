/*
 * Stateless OTP-screen intent with identity equality, so comparisons succeed only through the
 * shared INSTANCE.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * User pressed verify button.
 */
public final class AgeVerificationOTPIntent$OnVerifyPressed extends AgeVerificationOTPIntent {

  public static final AgeVerificationOTPIntent$OnVerifyPressed INSTANCE = new AgeVerificationOTPIntent$OnVerifyPressed();
}
