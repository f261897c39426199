/*
 * Registers a nested "accountonboarding" graph with three composable screens, each given the same
 * router. The route strings are the ones AccountOnboardingNavigationEventHandler passes to
 * navigateSafe, so the two sets must stay equal for events to reach these screens.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * Adds account onboarding navigation graph.
 */
fun NavGraphBuilder.addAccountOnboardingNavigation(navigationRouter: BaseNavigationRouter) {
    // Navigating to "accountonboarding" itself lands on the complete-shopper-account screen.
    navigation(
        route = "accountonboarding",
        startDestination = "accountonboarding/complete-shopper-account",
    ) {
        composable(
            route = "accountonboarding/complete-shopper-account",
        ) {
            CompleteShopperAccountScreen(navigationRouter)
        }
        composable(
            route = "accountonboarding/enter-loyalty-id",
        ) {
            EnterLoyaltyIdScreen(navigationRouter)
        }
        composable(
            route = "accountonboarding/no-loyalty-card",
        ) {
            NoLoyaltyCardOrScannerScreen(navigationRouter)
        }
    }
}
