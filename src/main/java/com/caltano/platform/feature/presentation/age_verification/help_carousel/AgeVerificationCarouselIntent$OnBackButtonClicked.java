/*
 * Carousel intent for a back button click, kept as one shared INSTANCE because it carries no data.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

public final class AgeVerificationCarouselIntent$OnBackButtonClicked extends AgeVerificationCarouselIntent {
    public static final AgeVerificationCarouselIntent$OnBackButtonClicked INSTANCE = new AgeVerificationCarouselIntent$OnBackButtonClicked();
}
