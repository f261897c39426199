/*
 * Fieldless landing-screen intent. Without an equals override, instances match only by identity,
 * so the shared INSTANCE is the value to pass.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * Navigate to enter ID data screen.
 */
public final class AgeVerificationLandingIntent$EnterInfoClicked extends AgeVerificationLandingIntent {

  public static final AgeVerificationLandingIntent$EnterInfoClicked INSTANCE = new AgeVerificationLandingIntent$EnterInfoClicked();
}
