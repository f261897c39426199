/*
 * Fieldless landing-screen intent; equality falls back to identity, so pass the single shared
 * INSTANCE.
 */
package com.caltano.platform.feature.presentation.age_verification;

/**
 * Show more information.
 */
public final class AgeVerificationLandingIntent$MoreInfoClicked extends AgeVerificationLandingIntent {

  public static final AgeVerificationLandingIntent$MoreInfoClicked INSTANCE = new AgeVerificationLandingIntent$MoreInfoClicked();
}
