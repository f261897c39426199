/*
 * Turns navigation events whose screen is an AccountOnboardingScreen into navigateSafe calls on
 * the routes that addAccountOnboardingNavigation registers. canHandle filters events by screen
 * type. handleFullScreen then maps each onboarding screen to its route and returns true when it
 * navigated, or false when the screen does not belong to onboarding.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavController

import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingScreen
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingScreen.CompleteShopperAccount
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingScreen.MiroLor
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingScreen.NoLoyaltyCard
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class AccountOnboardingNavigationEventHandler : BaseNavigationEventHandler() {
    override val route: String
        get() = "accountonboarding"

    /**
     * Checks event.screen.screen, the same nested screen that handleFullScreen later casts.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is AccountOnboardingScreen

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController,
    ): Boolean =
        when (screenEntry.screen as? AccountOnboardingScreen) {
            is CompleteShopperAccount -> {
                // CompleteShopperAccount is matched by type with is, while MiroLor and
                // NoLoyaltyCard are matched by equality as single values.
                navController.navigateSafe("accountonboarding/complete-shopper-account")
                true
            }
            MiroLor -> {
                // The MiroLor screen maps to the enter-loyalty-id route.
                navController.navigateSafe("accountonboarding/enter-loyalty-id")
                true
            }
            NoLoyaltyCard -> {
                navController.navigateSafe("accountonboarding/no-loyalty-card")
                true
            }
            // The cast gives null for any non-onboarding screen. Returning false tells the caller
            // that no navigation happened here.
            null -> false
        }
}
