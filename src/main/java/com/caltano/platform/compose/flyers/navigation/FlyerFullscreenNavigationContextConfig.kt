/*
 * Configures the fullscreen-flyer navigation context around a single mutable start event.
 * getDestination stores each FlyerFullscreenStartEvent it receives. addNavigation hands that
 * stored event to the flyer graph as argument defaults, and defaultStartEvent rebuilds an event
 * from it. For the defaults to reflect a real event, getDestination has to see that event before
 * addNavigation runs. The products and coupon graphs are added so their destinations are reachable
 * within this context.
 */
package com.caltano.platform.compose.flyers.navigation

import androidx.navigation.NavGraphBuilder

import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationContext
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

class FlyerFullscreenNavigationContextConfig : NavigationContextConfig {

    /**
     * Placeholder that stays in use until getDestination stores a real event. It is shared state
     * that getDestination, addNavigation and defaultStartEvent all read or replace.
     */
    private var startEvent = FlyerFullscreenStartEvent("", 0, "", false, null, null)

    override val navigationContext: NavigationContext get() = FlyerFullscreenNavigationContext

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // Passes whichever event is stored at this moment. Replacing it afterwards does not change
        // defaults already baked into the graph.
        navGraphBuilder.addFlyerFullscreenNavigation(
            navigationRouter = navigationRouter,
            startEvent = startEvent,
        )
        // Products and coupon destinations are added to the same graph builder so they can be
        // navigated to from within the fullscreen flow.
        navGraphBuilder.addProductsNavigation(
            navigationRouter = navigationRouter,
        )
        navGraphBuilder.addCouponNavigation(
            navigationRouter = navigationRouter,
        )
    }

    /**
     * Has a side effect: a matching event replaces the stored startEvent before the destination is
     * returned. Any other event type returns null and leaves the stored event untouched.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is FlyerFullscreenStartEvent) {
            startEvent = externalEvent
            FlyerFullscreenDestination.FullscreenFlyer
        } else null

    /**
     * Rebuilds a start event from the stored event's storeId, flyerId, tapTargetId, couponId, isDeeplink and
     * pageIndex.
     */
    override val defaultStartEvent: ExternalEvent get() = FlyerFullscreenStartEvent(
        storeId = startEvent.storeId,
        flyerId = startEvent.flyerId,
        tapTargetId = startEvent.tapTargetId,
        couponId = startEvent.couponId,
        pageIndex = startEvent.pageIndex,
        isDeeplink = startEvent.isDeeplink,
    )
}
