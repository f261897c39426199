/*
 * Stateless OTP-screen success event with no equals override, so instances are equal only when
 * identical.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * Age verification was successful.
 */
public final class AgeVerificationOTPExternalEvents$AgeVerificationSuccess extends AgeVerificationOTPExternalEvents {

  public static final AgeVerificationOTPExternalEvents$AgeVerificationSuccess INSTANCE = new AgeVerificationOTPExternalEvents$AgeVerificationSuccess();
}
