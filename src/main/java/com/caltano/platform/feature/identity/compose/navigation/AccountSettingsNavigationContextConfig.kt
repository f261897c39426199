/*
 * Configures navigation for the account tab. It builds a nested "AccountSettings" graph with four
 * screens, then registers graphs from other features on the same builder, so their screens can be
 * opened from this tab. getDestination maps the two settings start events to destinations and
 * returns null for any other event. StartAccountSettings serves as the default start event, which
 * getDestination maps to the main settings screen.
 */
package com.caltano.platform.feature.identity.compose.navigation

import android.content.Context

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.caltano.platform.compose.cashback.navigation.balance.addCashbackNavigation
import com.caltano.platform.compose.lanrarel.navigation.addLanraRelNavigation
import com.caltano.platform.compose.flyers.navigation.addFlyersNavigation
import com.caltano.platform.compose.priretix.navigation.addPrireTixNavigation
import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.feature.debugmenu.compose.navigation.addDebugMenuNavigation
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationStartEvent
import com.caltano.platform.feature.routinglinktool.compose.navigation.addTordaTecToolNavigation
import com.caltano.platform.feature.webview.compose.navigation.addWebViewNavigation
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.scan.ui.compose.navigation.addScanNavigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.ui.tabnavigation.TabConfig
import app.screens4.AccountSettingsDestination
import app.screens4.AppSettingsDestination
import app.screens4.NotificationSettingsDestination
import app.screens4.UpdateShopperAccountDestination

class AccountSettingsNavigationContextConfig(
    @Suppress("UNUSED_PARAMETER") context: Context,
) : TabNavigationContextConfig {
    /**
     * Binds this configuration to the ACCOUNT tab.
     */
    override val tabConfig: TabConfig = TabConfig.ACCOUNT

    /**
     * The same string as the nested graph route built in addNavigation.
     */
    override val route: String = "AccountSettings"

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The startDestination argument is not used; this graph always opens on
        // AccountSettings/AccountSettings.
        navGraphBuilder.navigation(
            route = "AccountSettings",
            startDestination = "AccountSettings/AccountSettings",
        ) {
            composable(
                route = "AccountSettings/AccountSettings",
            ) {
                // Each screen is built from a destination object constructed with the router, then
                // invoked directly with this composable's scope, its back stack entry and the
                // current composer.
                AccountSettingsDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable(
                route = "AccountSettings/UpdateShopperAccount",
            ) {
                UpdateShopperAccountDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable(
                route = "AccountSettings/AppSettings",
            ) {
                AppSettingsDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable(
                route = "AccountSettings/NotificationSettings",
            ) {
                NotificationSettingsDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
        }

        // Each feature graph below gets the same router as the settings screens, so navigation
        // from them goes through the same routing.
        navGraphBuilder.addCouponNavigation(navigationRouter)
        navGraphBuilder.addCashbackNavigation(navigationRouter)
        navGraphBuilder.addDebugMenuNavigation(navigationRouter)
        navGraphBuilder.addTordaTecToolNavigation(navigationRouter)
        navGraphBuilder.addLanraRelNavigation(navigationRouter)
        // The scan graph gets the same "scan/scan" argument that the onboarding configuration
        // passes.
        navGraphBuilder.addScanNavigation(navigationRouter, "scan/scan")
        navGraphBuilder.addDeleteAccountNavigation(navigationRouter)
        navGraphBuilder.addFlyersNavigation(navigationRouter)
        // The fulfillment selector graph is given a newly built StartPrireTix as its
        // start event.
        navGraphBuilder.addPrireTixNavigation(navigationRouter, StartPrireTix())
        // The web view graph is given null as its second argument, as in the onboarding
        // configuration.
        navGraphBuilder.addWebViewNavigation(navigationRouter, null)
    }

    /**
     * Events are compared by equality, so only these two exact start events resolve. Any other
     * event, including other settings events, returns null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            AccountSettingsNavigationStartEvent.StartAccountSettings -> AccountSettingsDestinations.AccountSettings
            // Notification settings can be opened directly as a start event, without going through
            // the main settings screen first.
            AccountSettingsNavigationStartEvent.StartNotificationSettings -> AccountSettingsDestinations.NotificationSettings
            else -> null
        }

    /**
     * The default start is StartAccountSettings, which getDestination maps to the main settings
     * screen.
     */
    override val defaultStartEvent: ExternalEvent get() = AccountSettingsNavigationStartEvent.StartAccountSettings
}
