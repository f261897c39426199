package com.caltano.platform.feature.presentation.age_verification;

/**
 * Triggered when user presses the Not Now button.
 */
public final class AgeVerificationLandingExternalEvents$DidClickNotNow extends AgeVerificationLandingExternalEvents {

  /**
   * There is no equals override, so match it by type or by identity.
   */
  public static final AgeVerificationLandingExternalEvents$DidClickNotNow INSTANCE = new AgeVerificationLandingExternalEvents$DidClickNotNow();
}
