/*
 * Turns navigation events whose screen is a TenantLoginScreen into NavController moves inside the
 * "TenantLogin" graph. canHandle filters the events first. handleFullScreen then maps TenantLogin
 * and ForgotPassword to route strings that must equal those registered by
 * TenantLoginNavigationContextConfig.
 */
package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginScreen
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginScreen.ForgotPassword
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginScreen.TenantLogin
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class TenantLoginNavigationEventHandler : BaseNavigationEventHandler() {

    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is TenantLoginScreen

    override val route: String get() = "TenantLogin"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            is TenantLogin -> navController.navigate("TenantLogin/login")
            is ForgotPassword -> navController.navigate("TenantLogin/forgotPassword")
            else -> return false
        }
        // Returning true reports that a navigation happened. Any other TenantLoginScreen subtype
        // returns false above without navigating.
        return true
    }
}
