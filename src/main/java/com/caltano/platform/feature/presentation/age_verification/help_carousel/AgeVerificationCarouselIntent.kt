/*
 * Four actions the age verification help carousel can send as intents, each a singleton object
 * with no payload.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel

import com.caltano.platform.framework.mvi.Intent

public sealed class AgeVerificationCarouselIntent : Intent {
    public object OnBackButtonClicked : AgeVerificationCarouselIntent()

    /**
     * These objects hold no data, so the same instance is sent every time.
     */
    public object OnDialogClosed : AgeVerificationCarouselIntent()

    public object OnNextButtonClicked : AgeVerificationCarouselIntent()

    public object OnSkipClicked : AgeVerificationCarouselIntent()
}
