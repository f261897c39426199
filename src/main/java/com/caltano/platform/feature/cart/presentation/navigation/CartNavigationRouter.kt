/*
 * Turns the cart screen's external events into navigation. At construction the router ties
 * start-event types to child-router providers. processStartEvent answers StartCart by pushing the
 * cart screen full-screen. processExternalEvent then maps each cart action to a start event passed
 * to handleExternalEvent, a context switch, an external URL, or popping the screen. Results from
 * child routers are dropped, and the base router is built with EmptyNavigationResult, the same
 * value used when the cart pops itself.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickCheckout
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickDismiss
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickInStoreCoupons
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickMarketplaceLinkOut
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickSelectAStore
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickShoppingList
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickSignUp
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickStartShopping
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidClickSuccessfulCheckoutToast
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidGoToPrireTixScreen
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent.DidTapCartItem
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationStartEvent.StartAccountSettings
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponCategory
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartCategoryMenu
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartProductDetails
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListStartEvent.StartShoppingList
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only authNavigationStartEventFactory is kept as a property, since it is needed at click time.
 * The dispatcher, context switcher, tordaTec router and tracker go to the base class, and the four
 * provider lambdas are used up in init.
 */
internal class CartNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    couponNavigationRouterProvider: () -> BaseNavigationRouter,
    shoppingListNavigationRouterProvider: () -> BaseNavigationRouter,
    prireTixNavigationRouterProvider: () -> BaseNavigationRouter,
    productsNavigationRouter: () -> BaseNavigationRouter,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    EmptyNavigationResult,
) {
    /**
     * Every start event passed to handleExternalEvent below has its type registered here.
     * StartPrireTix is also registered but is only sent through changeContext.
     */
    init {
        registerNavigationHandler(StartCouponCategory::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartShoppingList::class, shoppingListNavigationRouterProvider)
        registerNavigationHandler(StartPrireTix::class, prireTixNavigationRouterProvider)
        // One products provider serves both product details and the category menu, so tapping a
        // cart item and starting to shop both go through productsNavigationRouter.
        registerNavigationHandler(StartProductDetails::class, productsNavigationRouter)
        registerNavigationHandler(StartCategoryMenu::class, productsNavigationRouter)
    }

    /**
     * Returns Unit without reading the result, so nothing a child router finishes with changes the
     * cart's navigation.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // This is a statement-form when, so an event that matches no branch causes no navigation.
        // Events bound for a child feature go through handleExternalEvent, which depends on the
        // handlers registered in init; the rest call changeContext, handleExternalUrl or
        // popLastScreen directly.
        when (externalEvent) {
            is DidTapCartItem -> handleExternalEvent(StartProductDetails(productId = externalEvent.productId))
            is DidClickStartShopping -> handleExternalEvent(StartCategoryMenu)
            is DidClickCheckout -> changeContext(CartFullScreenStartEvent.Checkout(url = externalEvent.url, title = externalEvent.title))
            is DidClickMarketplaceLinkOut -> handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
            // The factory builds the sign-up start event on each click, and it switches context
            // rather than going to a registered child router.
            DidClickSignUp -> changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod())
            // Dismissing pops the cart with EmptyNavigationResult, the same empty result the base
            // router was given.
            DidClickDismiss -> popLastScreen(EmptyNavigationResult, true)
            // Store selection opens PrireTix with default arguments, whereas DidGoToPrireTixScreen
            // below forwards its fulfillment method.
            DidClickSelectAStore -> changeContext(StartPrireTix())
            // Coupons opened from the cart get no category and keep empty categories.
            DidClickInStoreCoupons -> handleExternalEvent(StartCouponCategory(null, overrideHideEmptyCategory = false))
            // The shopping list opened from the cart has its back button turned off.
            DidClickShoppingList -> handleExternalEvent(StartShoppingList(backButtonEnabled = false))
            // A tap on the successful-checkout toast opens account settings through a context
            // switch.
            DidClickSuccessfulCheckoutToast -> changeContext(StartAccountSettings)
            is DidGoToPrireTixScreen -> changeContext(
                StartPrireTix(fulfillmentMethod = externalEvent.fulfillmentMethod),
            )
        }
    }

    /**
     * Only StartCart is handled: it pushes CartScreen.Cart as a full-screen destination, and the
     * statement-form when ignores any other start event.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CartStartEvent.StartCart -> pushScreen(CartScreen.Cart, NavigationType.FULL_SCREEN)
        }
    }
}
