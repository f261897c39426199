/*
 * Tab navigation config for the weekly ads tab. It registers the flyers graph at its default list
 * start, together with the products and coupon graphs. It maps a StartFlyersList event to the
 * flyers list destination. Unlike the fullscreen config, it stores no incoming event, and its
 * default start event is a fixed list request with no store.
 */
package com.caltano.platform.compose.flyers.navigation

import android.content.Context

import androidx.navigation.NavGraphBuilder

import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent.StartFlyersList
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.tabnavigation.TabConfig

class WeeklyAdsNavigationContextConfig(context: Context) : TabNavigationContextConfig {
    /**
     * Fixed for the lifetime of this config, and returned by every read of defaultStartEvent.
     */
    private val startEvent = StartFlyersList(storeId = null)

    override val tabConfig: TabConfig get() = TabConfig.WEEKLY_ADS

    override val route: String get() = FLYERS_ROUTE

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // No start destination is passed, so the graph starts at addFlyersNavigation's default,
        // the flyers list route.
        navGraphBuilder.addFlyersNavigation(
            navigationRouter = navigationRouter,
        )
        navGraphBuilder.addProductsNavigation(
            navigationRouter = navigationRouter,
        )
        navGraphBuilder.addCouponNavigation(
            navigationRouter = navigationRouter,
        )
    }

    /**
     * Only the event's type is checked here. Its storeId is not read at this point.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is StartFlyersList) {
            FlyersDestination.FlyersList
        } else null

    override val defaultStartEvent: ExternalEvent get() = startEvent
}
