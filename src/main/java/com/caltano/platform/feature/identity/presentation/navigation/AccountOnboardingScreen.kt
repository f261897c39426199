/*
 * Screens of the account onboarding flow: complete shopper account, Miro Lor and no loyalty card.
 * All three report ScreenName.OnboardingTutorial, because the base class fixes it.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class AccountOnboardingScreen : NavigationScreen {
    override val screenName: ScreenName
        get() = ScreenName.OnboardingTutorial

    public data object CompleteShopperAccount : AccountOnboardingScreen()

    public data object MiroLor : AccountOnboardingScreen()

    public data object NoLoyaltyCard : AccountOnboardingScreen()
}
