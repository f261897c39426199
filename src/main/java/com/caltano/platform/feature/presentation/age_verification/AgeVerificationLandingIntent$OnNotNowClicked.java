/*
 * Fieldless landing-screen intent; lacking an equals override, only the same object compares
 * equal.
 */
package com.caltano.platform.feature.presentation.age_verification;

public final class AgeVerificationLandingIntent$OnNotNowClicked extends AgeVerificationLandingIntent {

  public static final AgeVerificationLandingIntent$OnNotNowClicked INSTANCE = new AgeVerificationLandingIntent$OnNotNowClicked();
}
