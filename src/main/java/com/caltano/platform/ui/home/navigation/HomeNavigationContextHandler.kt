/*
 * Declares the home navigation context: which external events it accepts, the event it starts with
 * and the context object it belongs to. canHandle accepts the home event along with coupon,
 * rebate, brand page, product, flyer and inbox start events, so those screens open within the home
 * context. The brand page and flyer events include the ones built by the routing link handlers in
 * this package, which return the same homeNavigationContext.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.feature.inbox.presentation.navigation.InboxStartEvent.StartMessages
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponCategory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartRebateDetails
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartCategoryItemList
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartProductDetails
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartProductsSearch
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent.StartFlyersList
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent.StartSwiftlyFlyerScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageStartEvent.StartBriveTecPage
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent.StartHome

class HomeNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * Plain type checks over ten event classes, and any event not listed returns false. For this
     * context to accept another event, its class has to be added to this chain.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return (
            externalEvent is StartHome ||
                externalEvent is StartCouponCategory ||
                externalEvent is StartBriveTecPage ||
                externalEvent is StartCategoryItemList ||
                externalEvent is StartProductDetails ||
                externalEvent is StartProductsSearch ||
                externalEvent is StartSwiftlyFlyerScreen ||
                externalEvent is StartFlyersList ||
                externalEvent is StartMessages ||
                externalEvent is StartRebateDetails
            )
    }

    /**
     * StartHome is the event this context starts from, and it is also one of the events canHandle
     * accepts.
     */
    override val startEvent: ExternalEvent
        get() = StartHome

    /**
     * Returns the same shared homeNavigationContext object as the brand page and flyer link
     * handlers.
     */
    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext
}
