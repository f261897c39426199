package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.Intent

/**
 * ViewIntents that can be sent by the Age Verification Landing Screen
 */
public sealed class AgeVerificationLandingIntent : Intent {
    /**
     * Navigate to enter ID data screen.
     */
    public object EnterInfoClicked : AgeVerificationLandingIntent()

    /**
     * Show more information.
     */
    public object MoreInfoClicked : AgeVerificationLandingIntent()

    public object OnHelpCarouselSkipClicked : AgeVerificationLandingIntent()

    public object OnNotNowClicked : AgeVerificationLandingIntent()

    public object SkipClicked : AgeVerificationLandingIntent()
}
