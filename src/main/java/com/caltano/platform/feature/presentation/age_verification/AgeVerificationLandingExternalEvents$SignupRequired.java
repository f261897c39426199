package com.caltano.platform.feature.presentation.age_verification;

/**
 * Triggered when signup is required. Host app or UI needs to navigate to SignUp screen.
 */
public final class AgeVerificationLandingExternalEvents$SignupRequired extends AgeVerificationLandingExternalEvents {

  /**
   * Has no fields and no equals override, so match it by type or by identity.
   */
  public static final AgeVerificationLandingExternalEvents$SignupRequired INSTANCE = new AgeVerificationLandingExternalEvents$SignupRequired();
}
