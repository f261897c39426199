/*
 * Adds the tenant login flow to the navigation graph as a nested graph routed "TenantLogin" that
 * holds the login and forgot-password screens. It also maps external events to the matching
 * destination in this flow.
 */
package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.priretix.navigation.AddressOrTenantLoginRoute
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginExternalEvent
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationContext
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import forgotpassword.ForgotPasswordScreenComposable

class TenantLoginNavigationContextConfig : NavigationContextConfig {

    override val navigationContext: NavigationContext get() = TenantLoginNavigationContext
    /**
     * A new TenantLoginStartEvent built with false is created once for each config object and is
     * used as the start event when no other is given.
     */
    override val defaultStartEvent: ExternalEvent = TenantLoginStartEvent(false)

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String
    ) {
        // These route strings must match the ones TenantLoginNavigationEventHandler passes to
        // navigate, or navigating to them fails.
        navGraphBuilder.navigation(startDestination = "TenantLogin/login", route = "TenantLogin") {
            // Each composable entry calls its screen builder directly with the router, the current
            // back stack entry and the current composer.
            composable("TenantLogin/login") { AddressOrTenantLoginRoute(navigationRouter, 1).invoke(this, it, currentComposer, 0) }
            composable("TenantLogin/forgotPassword") { ForgotPasswordScreenComposable(navigationRouter).invoke(this, it, currentComposer, 0) }
        }
    }

    /**
     * Any TenantLoginStartEvent leads to Login, whatever its flag. Only DidForgotPassword leads to
     * ForgotPassword, and every other event returns null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            is TenantLoginStartEvent -> TenantLoginDestination.Login
            TenantLoginExternalEvent.DidForgotPassword -> TenantLoginDestination.ForgotPassword
            else -> null
        }
    }
}
