package com.caltano.platform.feature.presentation.age_verification.help_carousel

/**
 * The pages of the age verification help carousel, in the order they are shown.
 */
enum class AgeVerificationCarouselScreen {
    Deals;

    companion object {
        val screens: List<AgeVerificationCarouselScreen> = entries
    }
}
