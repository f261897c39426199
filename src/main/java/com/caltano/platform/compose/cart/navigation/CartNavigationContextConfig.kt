/*
 * Configures the cart tab's navigation. It registers a "cart" graph with a single "cart/cart"
 * screen, then adds the coupon, shopping list, PrireTix and products graphs to the same builder,
 * making them siblings of the cart graph rather than part of it. getDestination maps the cart and
 * PrireTix start events to their destinations, so both flows can start from this tab.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.compose.runtime.currentComposer
import navdestinations.CartDestination as CartRouteContent
import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.compose.priretix.navigation.PrireTixDestination
import com.caltano.platform.compose.priretix.navigation.addPrireTixNavigation
import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.compose.shoppinglist.navigation.addShoppingListNavigation
import com.caltano.platform.feature.cart.presentation.navigation.CartStartEvent
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.tabnavigation.TabConfig

internal class CartNavigationContextConfig(
    @Suppress("UNUSED_PARAMETER") context: Context,
) : TabNavigationContextConfig {
    /**
     * These three values are fixed per instance. The tab starts from StartCart, which
     * getDestination maps to CartDestination.Cart.
     */
    override val tabConfig: TabConfig = TabConfig.CART
    override val route: String = "cart"
    override val defaultStartEvent: ExternalEvent = CartStartEvent.StartCart

    public override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The startDestination must equal the one composable route below, and the same string is
        // the route CartNavigationEventHandler navigates to.
        navGraphBuilder.navigation(
            startDestination = "cart/cart",
            route = "cart",
        ) {
            composable(route = "cart/cart") {
                CartRouteContent(navigationRouter).invoke(this, it, currentComposer, 0)
            }
        }
        // These calls run on navGraphBuilder, outside the cart graph's lambda, so their routes sit
        // at the same level as "cart". Their order follows the order of these calls.
        navGraphBuilder.addCouponNavigation(navigationRouter)
        navGraphBuilder.addShoppingListNavigation(navigationRouter)
        // Passes a new StartPrireTix event into that graph's setup.
        navGraphBuilder.addPrireTixNavigation(navigationRouter, PrireTixStartEvent.StartPrireTix())
        navGraphBuilder.addProductsNavigation(navigationRouter)
    }

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        // Only StartCart and StartPrireTix are recognized, and any other event returns null.
        // PrireTix is mapped here because its graph is added to this tab in addNavigation.
        return when (externalEvent) {
            is CartStartEvent.StartCart -> CartDestination.Cart
            is PrireTixStartEvent.StartPrireTix -> PrireTixDestination.PrireTix
            else -> null
        }
    }
}
