/*
 * Stateless OTP-screen intent; with no equals override, only the same object compares equal, so
 * use INSTANCE.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * User pressed resend code text button.
 */
public final class AgeVerificationOTPIntent$OnResendCodePressed extends AgeVerificationOTPIntent {

  public static final AgeVerificationOTPIntent$OnResendCodePressed INSTANCE = new AgeVerificationOTPIntent$OnResendCodePressed();
}
