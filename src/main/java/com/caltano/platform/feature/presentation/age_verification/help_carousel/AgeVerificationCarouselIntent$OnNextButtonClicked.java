/*
 * Carousel intent for a next button click, kept as one shared INSTANCE with no data.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

public final class AgeVerificationCarouselIntent$OnNextButtonClicked extends AgeVerificationCarouselIntent {
    public static final AgeVerificationCarouselIntent$OnNextButtonClicked INSTANCE = new AgeVerificationCarouselIntent$OnNextButtonClicked();
}
