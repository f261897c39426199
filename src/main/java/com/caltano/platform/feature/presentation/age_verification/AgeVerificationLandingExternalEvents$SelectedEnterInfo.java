package com.caltano.platform.feature.presentation.age_verification;

/**
 * Triggered when the Host app / UI navigates to enter ID data.
 */
public final class AgeVerificationLandingExternalEvents$SelectedEnterInfo extends AgeVerificationLandingExternalEvents {

  /**
   * Without an equals override, only a type check or identity matches it.
   */
  public static final AgeVerificationLandingExternalEvents$SelectedEnterInfo INSTANCE = new AgeVerificationLandingExternalEvents$SelectedEnterInfo();
}
