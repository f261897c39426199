/*
 * Routes navigation for a brand landing page flow and its product and coupon/rebate subpages.
 * Construction maps event classes to child router providers. processStartEvent opens the landing
 * page, and processExternalEvent either pushes a BriveTecPageScreen full screen, switches to the
 * auth context for sign-in and sign-up clicks, or turns page clicks into product, ad or subpage
 * events passed to handleExternalEvent. Results from child routers are dropped.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageExternalEvent
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.registerCouponsAndRebatesListNavigationHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Child routers arrive as providers rather than instances. Only the auth event factory is kept as
 * a property, because sign-in, sign-up and list events need it later.
 */
internal class BriveTecPageNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    couponNavigationRouterProvider: () -> BaseNavigationRouter,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    productsNavigationRouterProvider: () -> BaseNavigationRouter,
    adsNavigationRouterProvider: () -> BaseNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    EmptyNavigationResult
) {
    init {
        // Each line maps an event class to the provider of the router for it: coupon and rebate
        // events to the coupon router, ads to the ads router, product details to the products
        // router. processExternalEvent builds events of these same product and ad classes.
        registerNavigationHandler(CouponNavigationStartEvent.StartCouponDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartRebateDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)
        registerNavigationHandler(ProductsNavigationStartEvent.StartProductDetails::class, productsNavigationRouterProvider)
        registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartClippedCoupons::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartRedeemedCoupons::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartCouponCategory::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartCouponDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartClippedCoupons::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartRedeemedCoupons::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartCouponCategory::class, couponNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartRebateDetails::class, couponNavigationRouterProvider)

        // Coupons and rebates list navigation is registered through a shared helper that is given
        // both the coupon and the ads providers.
        registerCouponsAndRebatesListNavigationHandler(couponNavigationRouterProvider, adsNavigationRouterProvider)
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // Results from child routers are ignored
    }

    /**
     * Only StartBriveTecPage opens this flow. Any other start event matches no branch and does
     * nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is BriveTecPageStartEvent.StartBriveTecPage -> {
                // The internal name goes into the screen and, under "briveTecPageId", into the
                // tracked attributes. processExternalEvent uses the same key, so keep the two in
                // step.
                pushScreen(
                    BriveTecPageScreen.BriveTecPage(externalEvent.internalName),
                    screenAttributes = mapOf("briveTecPageId" to externalEvent.internalName),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
        }
    }

    /**
     * Handles events raised while the flow is open. Branches are checked top to bottom, so an
     * event matching an earlier branch never reaches a later, broader is check.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is BriveTecPageStartEvent.StartBriveTecPage -> {
                // Same push as in processStartEvent, so the landing page opens alike whether it
                // starts the flow or is reached from inside it.
                pushScreen(
                    BriveTecPageScreen.BriveTecPage(externalEvent.internalName),
                    screenAttributes = mapOf("briveTecPageId" to externalEvent.internalName),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
            is BriveTecPageStartEvent.StartBriveTecProductSubpageScreen -> {
                // Unlike the landing page, the subpage's attributes travel inside the screen
                // object, and pushScreen gets no screenAttributes argument.
                pushScreen(
                    BriveTecPageScreen.BriveTecProductSubpage(
                        title = externalEvent.title,
                        productIds = externalEvent.productIds,
                        screenAttributes = externalEvent.screenAttributes,
                    ),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
            is BriveTecPageStartEvent.StartBriveTecCouponSubpageScreen -> {
                // Built the same way as the product subpage, with ids and idType in place of
                // productIds.
                pushScreen(
                    BriveTecPageScreen.BriveTecCouponRebateSubpage(
                        ids = externalEvent.ids,
                        idType = externalEvent.idType,
                        title = externalEvent.title,
                        screenAttributes = externalEvent.screenAttributes,
                    ),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
            // These six clicks are matched before the broader is CouponsListExternalEvent and is
            // RebatesListExternalEvent branches, so they take the auth route here whatever those
            // branches would do.
            BriveTecProductSubpageExternalEvent.DidClickSignUp,
            BriveTecPageExternalEvent.DidClickSignUp,
            CouponsListExternalEvent.DidClickSignIn,
            CouponsListExternalEvent.DidClickSignUp,
            RebatesListExternalEvent.DidClickSignIn,
            RebatesListExternalEvent.DidClickSignUp -> {
                // changeContext is given the event the factory creates, and this router pushes no
                // screen for these clicks.
                changeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
                )
            }
            is CouponsListExternalEvent -> {
                // Remaining coupons list events go to a shared extension that receives this router
                // and the auth factory. Rebates list events below are handled the same way.
                externalEvent.handleCouponsListExternalEvent(this, authNavigationStartEventFactory)
            }
            is RebatesListExternalEvent -> {
                externalEvent.handleRebatesListExternalEvent(this, authNavigationStartEventFactory)
            }
            is BriveTecPageExternalEvent.DidClickBriveTecPageProduct -> {
                // The product id and attributes are copied into a StartProductDetails event, a
                // class registered in init with productsNavigationRouterProvider.
                handleExternalEvent(
                    ProductsNavigationStartEvent.StartProductDetails(
                        productId = externalEvent.productId,
                        screenAttributes = externalEvent.screenAttributes,
                    )
                )
            }
            is BriveTecPageExternalEvent.DidSelectAd -> {
                // The three ad action fields are passed on in order into
                // AdsExternalEvent.DidSelectAd, whose class is registered in init with
                // adsNavigationRouterProvider.
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        externalEvent.adActionName,
                        externalEvent.adActionTarget,
                        externalEvent.adActionType
                    )
                )
            }
            is BriveTecPageExternalEvent.DidClickViewCouponRebateGrouping -> {
                // A grouping click is re-raised as a subpage start event. That way subpage pushing
                // stays in the StartBriveTecCouponSubpageScreen branch.
                handleExternalEvent(
                    BriveTecPageStartEvent.StartBriveTecCouponSubpageScreen(
                        ids = externalEvent.ids,
                        idType = externalEvent.idType,
                        title = externalEvent.title,
                        screenAttributes = externalEvent.screenAttributes.mapValues { it.value.orEmpty() },
                    )
                )
            }
            is BriveTecPageExternalEvent.DidClickViewProductGrouping -> {
                // Like the coupon grouping, this becomes a start event handled by the
                // StartBriveTecProductSubpageScreen branch above. orEmpty turns null attribute
                // values into empty strings to fit the screen's Map<String, String>, e.g. {"slot"
                // to null} becomes {"slot" to ""}.
                handleExternalEvent(
                    BriveTecPageStartEvent.StartBriveTecProductSubpageScreen(
                        title = externalEvent.title,
                        productIds = externalEvent.productIds,
                        screenAttributes = externalEvent.screenAttributes.mapValues { it.value.orEmpty() },
                    )
                )
            }
            is BriveTecProductSubpageExternalEvent.DidClickBriveTecProductSubpageProduct -> {
                // Products in a subpage open product details the same way as products on the
                // landing page.
                handleExternalEvent(
                    ProductsNavigationStartEvent.StartProductDetails(
                        productId = externalEvent.productId,
                        screenAttributes = externalEvent.screenAttributes,
                    )
                )
            }
        }
    }
}
