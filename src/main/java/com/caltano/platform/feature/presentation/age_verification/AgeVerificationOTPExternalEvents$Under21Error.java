package com.caltano.platform.feature.presentation.age_verification;

/**
 * User is not of legal age for age verification purchase.
 */
public final class AgeVerificationOTPExternalEvents$Under21Error extends AgeVerificationOTPExternalEvents {

  /**
   * There is no equals override, so match it by type or by identity.
   */
  public static final AgeVerificationOTPExternalEvents$Under21Error INSTANCE = new AgeVerificationOTPExternalEvents$Under21Error();
}
