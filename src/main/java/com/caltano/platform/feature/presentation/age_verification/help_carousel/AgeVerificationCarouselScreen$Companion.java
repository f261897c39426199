/*
 * Empty companion holder for the carousel screen type; it declares no members.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

public final class AgeVerificationCarouselScreen$Companion {

}
