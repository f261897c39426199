package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the fixed accountonboarding route. Each name is the route followed by a path
 * segment.
 */
public sealed class AccountOnboardingDestination(override val name: String) : NavigationDestination {
    override val route: String
        // The route stays the same whatever name is passed to the constructor.
        get() = "accountonboarding"

    public data object CompleteShopperAccount : AccountOnboardingDestination("accountonboarding/complete-shopper-account")
}
