/*
 * Registers the delete account flow as a nested graph under "deleteaccount" holding a single
 * landing screen, which is also its start destination. The landing route string must stay in step
 * with DeleteAccountNavigationEventHandler, which navigates to it by that literal.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.compose.runtime.currentComposer
import app.screens4.DeleteAccountDestination as DeleteAccountLandingDestination
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

public fun NavGraphBuilder.addDeleteAccountNavigation(navigationRouter: BaseNavigationRouter) {
    navigation(
        startDestination = "deleteaccount/delete-account-landing",
        route = "deleteaccount",
    ) {
        composable(
            route = "deleteaccount/delete-account-landing",
        ) {
            DeleteAccountLandingDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}
