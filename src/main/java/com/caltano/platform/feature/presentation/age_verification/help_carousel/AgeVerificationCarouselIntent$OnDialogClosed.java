/*
 * Carousel intent for a closed dialog, kept as one shared INSTANCE with no data.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

public final class AgeVerificationCarouselIntent$OnDialogClosed extends AgeVerificationCarouselIntent {
    public static final AgeVerificationCarouselIntent$OnDialogClosed INSTANCE = new AgeVerificationCarouselIntent$OnDialogClosed();
}
