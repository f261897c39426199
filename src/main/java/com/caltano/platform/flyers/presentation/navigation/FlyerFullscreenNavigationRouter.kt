/*
 * Turns flyer events into navigation. Start events and taps from the fullscreen flyer,
 * view-all-products and view-all-coupons screens become full-screen pushes. Product and coupon
 * detail requests are sent again as start events of their own features. Sign-in and sign-up taps
 * switch to an authentication context. The base router, built here with an empty default result,
 * supplies pushScreen, handleExternalEvent and changeContext. processStartEvent builds the first
 * screen of the flow, and processExternalEvent handles the events that come after it.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsExternalEvent
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsExternalEvent
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerExternalEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.ExternalUrlScreen
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * [FlyerFullscreenNavigationRouter] handles navigation logic for all screens that are part of flyer navigation.
 */
internal class FlyerFullscreenNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    productNavigationRouterProvider: () -> BaseNavigationRouter,
    couponNavigationRouterProvider: () -> BaseNavigationRouter,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = EmptyNavigationResult,
) {

    /**
     * Pairs the product and coupon detail start event classes with their routers' providers; these
     * are the same event classes that processExternalEvent builds for product clicks and coupon
     * taps.
     */
    init {
        registerNavigationHandler(ProductsNavigationStartEvent.StartProductDetails::class, productNavigationRouterProvider)
        registerNavigationHandler(CouponNavigationStartEvent.StartCouponDetails::class, couponNavigationRouterProvider)
    }

    /**
     * Results returned from child routers cause no navigation change here.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // no-op
    }

    /**
     * Emits corresponding screen based on external event.
     */
    @Suppress("CognitiveComplexMethod")
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // The when is a statement with no else branch, so an event type that is not listed is
        // ignored and nothing is pushed.
        when (externalEvent) {
            is FullscreenFlyerStartEvent.FlyerFullscreenStartEvent -> {
                // Unlike processStartEvent, this branch pushes the flyer whether or not isDeeplink
                // is set.
                pushScreen(
                    screen = FlyerFullscreenScreen.FullscreenFlyer(
                        storeId = externalEvent.storeId,
                        flyerId = externalEvent.flyerId,
                        couponId = externalEvent.couponId,
                        tapTargetId = externalEvent.tapTargetId,
                        pageIndex = externalEvent.pageIndex,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            is FullscreenFlyerStartEvent.ViewAllProducts -> {
                // This start event and the DidTapViewAllProducts tap below both open the same
                // ViewAllProducts screen, built from the same storeId and upcs.
                pushScreen(
                    screen = FlyerFullscreenScreen.ViewAllProducts(
                        storeId = externalEvent.storeId,
                        upcs = externalEvent.upcs,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            is FullscreenFlyerExternalEvent.DidTapUrl -> {
                // A tapped URL opens the framework's ExternalUrlScreen, tagged with the
                // ExternalUrlEvent screen name.
                pushScreen(
                    screen = ExternalUrlScreen(
                        url = externalEvent.url,
                        screenName = ScreenName.ExternalUrlEvent,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            is FullscreenFlyerExternalEvent.DidTapViewAllCoupons -> {
                // Only the coupon ids carried by the tap are passed on; no store id is needed for
                // this screen.
                pushScreen(FlyerFullscreenScreen.ViewAllCoupons(externalEvent.couponIds), NavigationType.FULL_SCREEN)
            }

            is FullscreenFlyerExternalEvent.DidTapViewAllProducts -> {
                pushScreen(
                    screen = FlyerFullscreenScreen.ViewAllProducts(
                        storeId = externalEvent.storeId,
                        upcs = externalEvent.upcs,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            is ViewAllProductsExternalEvent.DidClickProduct -> {
                // Rather than pushing a screen, the click is turned into the product feature's own
                // start event and passed back into handleExternalEvent, keeping only the product
                // id.
                handleExternalEvent(
                    ProductsNavigationStartEvent.StartProductDetails(
                        productId = externalEvent.productId,
                    ),
                )
            }

            is FullscreenFlyerExternalEvent.DidTapCoupon -> {
                // Works like the product click: a coupon tap becomes the coupon feature's start
                // event, which carries only the coupon id.
                handleExternalEvent(
                    CouponNavigationStartEvent.StartCouponDetails(
                        couponId = externalEvent.couponId,
                    ),
                )
            }

            // Five sign-in and sign-up events from three screens share this branch; they are
            // matched by equality because they are objects rather than classes.
            ViewAllCouponsExternalEvent.DidClickSignIn,
            ViewAllCouponsExternalEvent.DidClickSignUp,
            ViewAllProductsExternalEvent.DidClickSignUp,
            FullscreenFlyerExternalEvent.DidClickSignUp,
            FullscreenFlyerExternalEvent.DidClickSignIn,
            -> {
                // Gets its start event from the factory so that one authentication entry point
                // serves every sign-in and sign-up source, and then leaves the flyer context
                // through changeContext rather than pushing a screen.
                val startEvent = authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
                changeContext(startEvent)
            }
        }
    }

    /**
     * Emits initial [NavigationScreen] based on received [ExternalEvent].
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        // Only two start event types produce a first screen here; any other start event pushes
        // nothing.
        when (externalEvent) {
            is FullscreenFlyerStartEvent.FlyerFullscreenStartEvent -> {
                // Only starts that are not deep links push the flyer screen here.
                if (externalEvent.isDeeplink.not()) {
                    // A deep-link start goes through this branch but pushes no screen, so in that
                    // case this method leaves the stack unchanged.
                    pushScreen(
                        screen = FlyerFullscreenScreen.FullscreenFlyer(
                            storeId = externalEvent.storeId,
                            flyerId = externalEvent.flyerId,
                            couponId = externalEvent.couponId,
                            tapTargetId = externalEvent.tapTargetId,
                            pageIndex = externalEvent.pageIndex,
                        ),
                        navigationType = NavigationType.FULL_SCREEN,
                    )
                }
            }

            is FullscreenFlyerStartEvent.ViewAllProducts -> {
                // Builds the same screen as the matching branch in processExternalEvent, so a flow
                // that starts on view-all-products looks the same as one opened from the flyer.
                pushScreen(
                    screen = FlyerFullscreenScreen.ViewAllProducts(
                        storeId = externalEvent.storeId,
                        upcs = externalEvent.upcs,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }
        }
    }
}
