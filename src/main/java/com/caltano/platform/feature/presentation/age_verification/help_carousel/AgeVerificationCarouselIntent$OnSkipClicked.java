/*
 * Carousel intent for a skip click, kept as one shared INSTANCE with no data.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

public final class AgeVerificationCarouselIntent$OnSkipClicked extends AgeVerificationCarouselIntent {
    public static final AgeVerificationCarouselIntent$OnSkipClicked INSTANCE = new AgeVerificationCarouselIntent$OnSkipClicked();
}
