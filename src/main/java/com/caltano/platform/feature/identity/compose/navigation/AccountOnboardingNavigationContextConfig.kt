/*
 * Plugs account onboarding into the navigation framework. It names its navigation context, builds
 * the graphs reachable in that context, maps external start events to destinations and supplies a
 * default start event. addNavigation registers the onboarding graph together with the scan and web
 * view graphs, so those screens can be opened from onboarding.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder

import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingStartEvent
import com.caltano.platform.feature.webview.compose.navigation.addWebViewNavigation
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.scan.ui.compose.navigation.addScanNavigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

class AccountOnboardingNavigationContextConfig : NavigationContextConfig {
    override val navigationContext: NavigationContext
        get() = AccountOnboardingNavigationContext

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The startDestination argument is not used here; the onboarding graph fixes its own start
        // screen.
        navGraphBuilder.addAccountOnboardingNavigation(navigationRouter)
        navGraphBuilder.addScanNavigation(navigationRouter, "scan/scan")
        navGraphBuilder.addWebViewNavigation(navigationRouter, null)
    }

    /**
     * The safe cast turns any event that is not an AccountOnboardingStartEvent into null, and that
     * null branch returns null. Only CompleteShopperAccount yields a destination, whatever its
     * constructor flag holds.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent as? AccountOnboardingStartEvent) {
            is AccountOnboardingStartEvent.CompleteShopperAccount -> {
                AccountOnboardingDestination.CompleteShopperAccount
            }
            null -> null
        }

    /**
     * A getter rather than a stored value, so it can return a property declared below it.
     */
    override val defaultStartEvent: ExternalEvent get() = completeShopperAccountEvent

    /**
     * Declared after the getter that returns it. This is fine because the getter reads it only
     * when called, after construction has initialised it.
     */
    private val completeShopperAccountEvent = AccountOnboardingStartEvent.CompleteShopperAccount(false)
}
