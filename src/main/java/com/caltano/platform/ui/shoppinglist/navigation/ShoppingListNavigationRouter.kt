/*
 * Routes shopping list navigation. Start events push the main list screen. External events from
 * the list, search and search-result screens either push a screen in this context, go through
 * handleExternalEvent to another feature's router, or switch context. The init block registers a
 * router provider for each event class that is handed to handleExternalEvent below. The base class
 * also receives the dispatcher, context switcher, TordaTec router, tracker and an empty navigation
 * result.
 */
package com.caltano.platform.ui.shoppinglist.navigation

import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListExternalEvent
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenExternalEvent
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultExternalEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The three provider functions are not kept as fields and are used only in init. Only
 * authNavigationStartEventFactory is stored, for the sign-up branch.
 */
class ShoppingListNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    productsNavigationRouterProvider: () -> BaseNavigationRouter,
    scanNavigationRouterProvider: () -> BaseNavigationRouter,
    flyerFullscreenNavigationRouter: () -> BaseNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
        coroutineDispatcher,
        navigationContextSwitcher,
        tordaTecNavigationRouter,
        screenNavigationTracker,
        EmptyNavigationResult.instance,
    ) {

    /**
     * Each registration pairs an event class with a provider function rather than a router
     * instance, so other feature routers are obtained only when a provider is called.
     */
    init {
        registerNavigationHandler(ProductsNavigationStartEvent.StartProductDetails::class, productsNavigationRouterProvider)
        registerNavigationHandler(ScanNavigationStartEvent.StartScannerScreen::class, scanNavigationRouterProvider)
        registerNavigationHandler(FullscreenFlyerStartEvent.ViewAllProducts::class, flyerFullscreenNavigationRouter)
    }

    /**
     * Results reported back by child routers are ignored here.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }

    /**
     * This when is a statement with no else branch, so any event not listed below does nothing.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ShoppingListStartEvent.StartShoppingList -> {
                // The same push as processStartEvent, so receiving this start event as an external
                // event opens the same list screen.
                pushScreen(ShoppingListScreen.ShoppingList(backButtonEnabled = externalEvent.backButtonEnabled), NavigationType.FULL_SCREEN)
            }
            is ShoppingListExternalEvent.DidClickProduct -> handleExternalEvent(
                ProductsNavigationStartEvent.StartProductDetails(
                    productId = externalEvent.productId
                )
            )

            is ShoppingListExternalEvent.DidClickFindItem -> {
                // The item's title is passed in as the search query for the search screen.
                pushScreen(ShoppingListScreen.ShoppingListSearch(writeInItemId = externalEvent.itemId, searchQuery = externalEvent.title), NavigationType.FULL_SCREEN)
            }

            is ShoppingListExternalEvent.DidClickSearch -> {
                // Opening search directly passes empty strings for both the write-in item id and
                // the query. DidClickFindItem instead fills them from the clicked item.
                pushScreen(ShoppingListScreen.ShoppingListSearch(writeInItemId = "", searchQuery = ""), NavigationType.FULL_SCREEN)
            }

            is ShoppingListSearchScreenExternalEvent.DidClickProduct -> handleExternalEvent(
                ProductsNavigationStartEvent.StartProductDetails(
                    productId = externalEvent.productId,
                )
            )

            // These two cases have no is check, so they match single values by equality, and store
            // locator events from the search and list screens share one branch.
            ShoppingListSearchScreenExternalEvent.DidGoToStoreLocator,
            ShoppingListExternalEvent.DidGoToStoreLocator -> {
                // Uses changeContext rather than handleExternalEvent: no router is registered in
                // init for the PrireTix start event.
                changeContext(
                    PrireTixStartEvent.StartPrireTix()
                )
            }
            is ShoppingListExternalEvent.DidClickScan -> {
                // The scanner opens for product search. StartScannerScreen is one of the classes
                // registered in init with the scan router provider.
                handleExternalEvent(
                    ScanNavigationStartEvent.StartScannerScreen(
                        scanPurpose = ScanPurpose.ProductSearch,
                    )
                )
            }

            // Also matched by value rather than by type.
            ShoppingListSearchResultExternalEvent.DidClickSignUp -> {
                // Signing up switches to the auth context, on account creation.
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(forceCreateAccount = true))
            }
            is ShoppingListExternalEvent.DidTapViewAllProducts -> {
                // storeId and the product ids are forwarded unchanged to the flyer event.
                handleExternalEvent(
                    FullscreenFlyerStartEvent.ViewAllProducts(
                        storeId = externalEvent.storeId,
                        upcs = externalEvent.productIds,
                    )
                )
            }
        }
    }

    /**
     * Only StartShoppingList produces a screen at start; any other start event pushes nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ShoppingListStartEvent.StartShoppingList -> {
                // backButtonEnabled is copied from the event, so the default start event from the
                // context handler opens the list with the back button off.
                pushScreen(ShoppingListScreen.ShoppingList(backButtonEnabled = externalEvent.backButtonEnabled), NavigationType.FULL_SCREEN)
            }
        }
    }
}
