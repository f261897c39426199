/*
 * Declares the No Loyalty Card screen's user intents: about-loyalty button, back and continue,
 * each a stateless object.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.framework.mvi.Intent

public sealed class NoLoyaltyCardIntent : Intent {
    public data object OnAboutLoyaltyButtonClicked : NoLoyaltyCardIntent()

    public data object OnBackClicked : NoLoyaltyCardIntent()

    public data object OnContinueClicked : NoLoyaltyCardIntent()
}
