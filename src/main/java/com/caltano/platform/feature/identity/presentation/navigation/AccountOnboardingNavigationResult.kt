/*
 * Results the account onboarding flow hands back: dismissed, loyalty ID collected or shopper
 * account completed; plain objects carrying no data.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public sealed class AccountOnboardingNavigationResult : NavigationRouterResult {
    public object Dismissed : AccountOnboardingNavigationResult()

    public object LoyaltyIdCollected : AccountOnboardingNavigationResult()

    public object ShopperAccountCompleted : AccountOnboardingNavigationResult()
}
