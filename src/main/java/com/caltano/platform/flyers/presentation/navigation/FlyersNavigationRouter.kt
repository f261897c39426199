/*
 * Routes navigation for the flyers feature by turning start events and screen events into one of
 * three actions: pushing a flyers screen full-screen, switching to another navigation context, or
 * passing a new event to handleExternalEvent. The init block registers child router providers for
 * the ads, product details and coupon details event classes. The ad, product and coupon click
 * branches rebuild screen events as exactly those classes before handing them on. Static flyers
 * and taps on a flyer page leave for the fullscreen flyer context. Sign-in, sign-up, the store
 * locator and backing out of it without a store switch to other contexts, and child results are
 * dropped.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenExternalEvent
import com.caltano.platform.flyers.presentation.list.FlyersListExternalEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * authorizedFlowStartEvent is injected as a ready event rather than built here, and it is only
 * used when the user backs out of the store locator without a store.
 */
class FlyersNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    adsNavigationRouterProvider: () -> BaseNavigationRouter,
    productNavigationRouterProvider: () -> BaseNavigationRouter,
    couponNavigationRouterProvider: () -> BaseNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authorizedFlowStartEvent: ExternalEvent,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = EmptyNavigationResult,
) {

    /**
     * Each child router is given as a provider function, not an instance, keyed by the event class
     * that the click branches below construct.
     */
    init {
        registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)
        registerNavigationHandler(ProductsNavigationStartEvent.StartProductDetails::class, productNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartCouponDetails::class, couponNavigationRouterProvider)
    }

    /**
     * Results returned by child routers have no effect on this router.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {}

    /**
     * Only the two FlyersStartEvent types open a screen at start, both full-screen, and any other
     * start event falls through to the empty else.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is FlyersStartEvent.StartFlyersList -> pushScreen(
                screen = FlyersScreen.FlyersList(
                    storeId = externalEvent.storeId,
                    previewToken = externalEvent.previewToken,
                    backButtonEnabled = externalEvent.backButtonEnabled,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )

            is FlyersStartEvent.StartSwiftlyFlyerScreen -> pushScreen(
                screen = FlyersScreen.SwiftlyFlyerScreen(flyerId = externalEvent.flyerId, storeId = externalEvent.storeId),
                navigationType = NavigationType.FULL_SCREEN,
            )

            else -> {}
        }
    }

    /**
     * Repeats the two start events so they also work once the router is running, then handles the
     * list and detail screen events. DidTapFlyer pushes the in-context flyer screen, while
     * DidTapStaticFlyer switches to the fullscreen context at page 0. DidClickFlyerPage makes the
     * same switch but keeps the tapped pageIndex. Both fullscreen events set isDeeplink to false
     * and leave couponId and tapTargetId null. The two DidClickAd variants copy the same three ad
     * fields into one DidSelectAd, so both ad sources end at the ads router registered in init.
     * Unmatched events are ignored.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is FlyersStartEvent.StartFlyersList -> pushScreen(
                screen = FlyersScreen.FlyersList(
                    storeId = externalEvent.storeId,
                    previewToken = externalEvent.previewToken,
                    backButtonEnabled = externalEvent.backButtonEnabled,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
            is FlyersStartEvent.StartSwiftlyFlyerScreen -> pushScreen(
                screen = FlyersScreen.SwiftlyFlyerScreen(flyerId = externalEvent.flyerId, storeId = externalEvent.storeId),
                navigationType = NavigationType.FULL_SCREEN,
            )
            is FlyersListExternalEvent.DidTapFlyer -> pushScreen(
                screen = FlyersScreen.SwiftlyFlyerScreen(flyerId = externalEvent.flyerId, storeId = externalEvent.storeId),
                navigationType = NavigationType.FULL_SCREEN,
            )
            is FlyersListExternalEvent.DidTapStaticFlyer -> changeContext(
                FullscreenFlyerStartEvent.FlyerFullscreenStartEvent(
                    storeId = externalEvent.storeId,
                    pageIndex = 0,
                    flyerId = externalEvent.flyerId,
                    isDeeplink = false,
                    couponId = null,
                    tapTargetId = null,
                ))

            is FlyersListExternalEvent.DidPressStoreLocator -> changeContext(PrireTixStartEvent.StartPrireTix(), ContextSwitchStrategy.DEFAULT)
            is FlyersListExternalEvent.DidGoBackFromStoreLocatorWithoutStore -> changeContext(authorizedFlowStartEvent, ContextSwitchStrategy.DEFAULT)

            is FlyersListExternalEvent.DidClickAd -> handleExternalEvent(
                AdsExternalEvent.DidSelectAd(
                    adActionName = externalEvent.adActionName,
                    adActionTarget = externalEvent.adActionTarget,
                    adActionType = externalEvent.adActionType,
                ),
            )
            is SwiftlyFlyerScreenExternalEvent.DidClickAd -> handleExternalEvent(
                AdsExternalEvent.DidSelectAd(
                    adActionName = externalEvent.adActionName,
                    adActionTarget = externalEvent.adActionTarget,
                    adActionType = externalEvent.adActionType,
                ),
            )
            is SwiftlyFlyerScreenExternalEvent.DidClickCoupon -> {
                // The coupon click is rebuilt as StartCouponDetails, the class registered to the
                // coupon router provider in init, carrying only the couponId.
                handleExternalEvent(
                    CouponNavigationStartEvent.StartCouponDetails(
                        couponId = externalEvent.couponId,
                    ),
                )
            }
            is SwiftlyFlyerScreenExternalEvent.DidClickFlyerPage -> changeContext(
                FullscreenFlyerStartEvent.FlyerFullscreenStartEvent(
                    storeId = externalEvent.storeId,
                    pageIndex = externalEvent.pageIndex,
                    flyerId = externalEvent.flyerId,
                    isDeeplink = false,
                    couponId = null,
                    tapTargetId = null,
                )
            )

            // These two are compared with equals rather than is, so they are matched as values,
            // and both lead to the same auth start event from the factory.
            SwiftlyFlyerScreenExternalEvent.DidClickSignIn, SwiftlyFlyerScreenExternalEvent.DidClickSignUp -> {
                // The factory builds a new auth event on each click rather than reusing a stored
                // one.
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod())
            }

            is SwiftlyFlyerScreenExternalEvent.DidClickProduct -> handleExternalEvent(
                ProductsNavigationStartEvent.StartProductDetails(
                    productId = externalEvent.productId,
                )
            )

            else -> {}
        }
    }
}
