/*
 * Describes the scan tab to the tab navigation: its route, its tab identity, the event that opens
 * it by default, and how its graph is built. addNavigation registers the scan graph and the
 * products graph in the same builder. getDestination maps only the start-scanner event; every
 * other event gives null.
 */
package com.caltano.platform.framework.scan.ui.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.tabnavigation.TabConfig

class ScanNavigationContextConfig : TabNavigationContextConfig {
    override val route: String = "scan"
    override val tabConfig: TabConfig = TabConfig.SCAN
    /**
     * The default event asks for product search, matching the default of the route's
     * scanScreenIntent argument.
     */
    override val defaultStartEvent: ExternalEvent = ScanNavigationStartEvent.StartScannerScreen(ScanPurpose.ProductSearch)

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        navGraphBuilder.addScanNavigation(navigationRouter, startDestination)
        navGraphBuilder.addProductsNavigation(navigationRouter)
    }

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        // The event's scan purpose is not looked at here, so every purpose maps to the same
        // scanner destination.
        return when (externalEvent) {
            is ScanNavigationStartEvent.StartScannerScreen -> ScanDestination.Scanner
            else -> null
        }
    }
}
