/*
 * Describes the shopping list tab: which tab it is, its graph route, the event used when the tab
 * opens, and which graphs go into its navigation host. addNavigation registers the shopping list
 * graph together with the product, scan, coupon and fullscreen flyer graphs, so those screens can
 * be opened from inside this tab. getDestination turns a start event into a destination.
 */
package com.caltano.platform.compose.shoppinglist.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.compose.flyers.navigation.addFlyerFullscreenNavigation
import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.scan.ui.compose.navigation.addScanNavigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListStartEvent
import com.caltano.platform.ui.tabnavigation.TabConfig

/**
 * Handles the navigation setup for the shopping list flow.
 * It also handles returning the right destination for shopping list events.
 */
class ShoppingListNavigationContextConfig : TabNavigationContextConfig {
    override val tabConfig = TabConfig.SHOPPING_LIST
    /**
     * Matches the nested graph route registered by addShoppingListNavigation and the route of
     * ShoppingListNavigationEventHandler.
     */
    override val route = "shoppinglist"
    /**
     * Opens the list without a back button; getDestination maps this event to the ShoppingList
     * destination.
     */
    override val defaultStartEvent = ShoppingListStartEvent.StartShoppingList(false)

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        navGraphBuilder.addShoppingListNavigation(navigationRouter)
        navGraphBuilder.addProductsNavigation(navigationRouter)
        navGraphBuilder.addScanNavigation(navigationRouter, "scan/scan")
        navGraphBuilder.addCouponNavigation(navigationRouter)
        navGraphBuilder.addFlyerFullscreenNavigation(
            navigationRouter,
            FullscreenFlyerStartEvent.FlyerFullscreenStartEvent("", 0, "", false, null, null),
        )
    }

    /**
     * Any StartShoppingList maps to ShoppingList whatever its flag; every other event yields null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            is ShoppingListStartEvent.StartShoppingList -> ShoppingListDestination.ShoppingList
            else -> null
        }
}
