/*
 * Fieldless landing-screen intent with identity equality, so comparisons succeed only when the
 * shared INSTANCE is used.
 */
package com.caltano.platform.feature.presentation.age_verification;

public final class AgeVerificationLandingIntent$OnHelpCarouselSkipClicked extends AgeVerificationLandingIntent {

  public static final AgeVerificationLandingIntent$OnHelpCarouselSkipClicked INSTANCE = new AgeVerificationLandingIntent$OnHelpCarouselSkipClicked();
}
