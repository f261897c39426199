/*
 * Routes home-screen events to the feature screens they open. The constructor hands the base
 * router its shared services and ties each start-event class to a function that supplies the child
 * router owning that event. processStartEvent shows the home screen, and processExternalEvent
 * turns each home, ad, nav tile or coupon list event into a start event. Most start events go out
 * through handleExternalEvent to the registered child router. The rest go through changeContext,
 * handleExternalUrl or the coupon extension handlers.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent.DidSelectAd
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.inbox.presentation.navigation.InboxStartEvent.StartMessages
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartDetails
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponCategory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponDetails
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartRebateDetails
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartCategoryItemList
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartProductDetails
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartProductsSearch
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent.StartTopCategory
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent.StartScannerScreen
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent.Url
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent.StartFlyersList
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.ui.home.HomePageExternalEvent
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickAd
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickValroVan
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickNavTile
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickProduct
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickProductsSearch
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickScan
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickShop
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickViewAll
import com.caltano.platform.ui.home.HomePageExternalEvent.DidClickViewAllCategories
import com.caltano.platform.ui.home.HomePageExternalEvent.DidGoToPrireTix
import com.caltano.platform.ui.home.HomePageExternalEvent.DidGoToInbox
import com.caltano.platform.ui.home.HomePageExternalEvent.DidSelectCardExternalView
import com.caltano.platform.ui.home.HomePageExternalEvent.DidSelectCardWebView
import com.caltano.platform.ui.home.HomePageExternalEvent.DidSelectOnSaleForYouProduct
import com.caltano.platform.ui.home.HomePageExternalEvent.DidSelectTopCategory
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent.StartHome
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent.DidClickSignIn
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.registerCouponsAndRebatesListNavigationHandler
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartAllRewards
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartRewardDetails
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListStartEvent.StartShoppingList

import kotlinx.coroutines.CoroutineDispatcher



/**
 * Each child router comes in as a function rather than an instance, and none of them is invoked in
 * this constructor. authNavigationStartEventFactory is a public property because the coupon and
 * rebate list handlers below also receive it.
 */
class HomeNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    productsNavigationRouterProvider: () -> BaseNavigationRouter,
    shoppingListNavigationRouter: () -> BaseNavigationRouter,
    scanNavigationRouterProvider: () -> BaseNavigationRouter,
    flyersNavigationRouterProvider: () -> BaseNavigationRouter,
    couponNavigationRouterProvider: () -> BaseNavigationRouter,
    adsNavigationRouterProvider: () -> BaseNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    inboxNavigationRouterProvider: () -> BaseNavigationRouter,
    challengesNavigationRouter: () -> BaseNavigationRouter,
    rewardsNavigationRouter: () -> BaseNavigationRouter,
    tordaTecToolNavigationRouterProvider: () -> BaseNavigationRouter,
    webViewNavigationRouterProvider: () -> BaseNavigationRouter,

    val authNavigationStartEventFactory: AuthNavigationStartEventFactory
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    defaultNavigationResult = EmptyNavigationResult,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker
) {

    /**
     * Fills the event-class-to-router table that handleExternalEvent relies on. A start event sent
     * through handleExternalEvent whose class is missing here has no child router to reach, so a
     * new destination must be registered here as well as dispatched below.
     */
    init {
        // The products, coupons and flyers providers each own several classes, so one child router
        // serves all the screens of its feature.
        registerNavigationHandler(ProductsNavigationStartEvent.StartCategoryMenu::class, productsNavigationRouterProvider)
        registerNavigationHandler(StartCategoryItemList::class, productsNavigationRouterProvider)
        registerNavigationHandler(StartProductsSearch::class, productsNavigationRouterProvider)
        registerNavigationHandler(StartProductDetails::class, productsNavigationRouterProvider)
        registerNavigationHandler(StartScannerScreen::class,  scanNavigationRouterProvider)
        // CouponNavigationStartEvent.StartCategoryMenu and
        // ProductsNavigationStartEvent.StartCategoryMenu share a simple name and are told apart
        // only by their outer class, so both must stay fully qualified.
        registerNavigationHandler(CouponNavigationStartEvent.StartCategoryMenu::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartFlyersList::class, flyersNavigationRouterProvider)
        registerNavigationHandler(DidSelectAd::class, adsNavigationRouterProvider)
        registerNavigationHandler(StartCouponCategory::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartCouponDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartRebateDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartMessages::class, inboxNavigationRouterProvider)
        registerNavigationHandler(StartTopCategory::class, productsNavigationRouterProvider)
        registerNavigationHandler(StartDetails::class, challengesNavigationRouter)
        registerNavigationHandler(StartAllRewards::class, rewardsNavigationRouter)
        registerNavigationHandler(StartRewardDetails::class, rewardsNavigationRouter)
        registerNavigationHandler(StartShoppingList::class, shoppingListNavigationRouter)
        // Registers the coupon and rebate list events through a shared helper that takes both the
        // coupon and the ads providers.
        registerCouponsAndRebatesListNavigationHandler(
            couponNavigationRouterProvider,
            adsNavigationRouterProvider
        )
        registerNavigationHandler(TordaTecToolNavigationEvent::class, tordaTecToolNavigationRouterProvider)
        // Registering Url lets the WebView display type go through handleExternalEvent. The
        // full-screen web view branches send Url through changeContext instead.
        registerNavigationHandler(Url::class, webViewNavigationRouterProvider)
    }

    /**
     * Results handed back by child routers are received here and change nothing in this router.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }

    /**
     * Only StartHome is matched, and it pushes the home screen as a full-screen screen. Any other
     * start event passed in falls through the when and does nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is StartHome -> pushScreen(screen = HomeScreen.Home, navigationType = NavigationType.FULL_SCREEN)
        }
    }

    /**
     * The first matching branch wins. Order matters where an event type is also a subtype of a
     * broader branch further down, as with the sign-in and sign-up events.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            // Uses the same category menu start event as the products key tile and the Products
            // nav tile.
            DidClickViewAllCategories -> {
                handleExternalEvent(ProductsNavigationStartEvent.StartCategoryMenu)
            }

            DidClickProductsSearch -> {
                handleExternalEvent(StartProductsSearch())
            }

            is DidClickProduct -> {
                // The product id is passed on unchanged. DidSelectOnSaleForYouProduct below ends
                // in the same product details start event.
                handleExternalEvent(StartProductDetails(externalEvent.productId))
            }

            is DidClickViewAll -> {
                // Category id and name are passed in this order, the same order StartTopCategory
                // uses further down.
                handleExternalEvent(
                    StartCategoryItemList(
                        externalEvent.categoryId,
                        externalEvent.categoryName
                    )
                )
            }

            is DidGoToPrireTix -> {
                // changeContext is used instead of handleExternalEvent, so
                // StartPrireTix needs no registration in init. The auth start event
                // further down is handled the same way.
                changeContext(StartPrireTix())
            }

            is DidClickAd -> {
                // Copies the ad click's name, target and type into the ads feature's own
                // DidSelectAd event, which is registered to the ads router.
                handleExternalEvent(
                    DidSelectAd(
                        externalEvent.adActionName,
                        externalEvent.adActionTarget,
                        externalEvent.adActionType
                    )
                )
            }

            // The home scan button always opens the scanner for product search. No other scan
            // purpose is reached from this router.
            DidClickScan -> {
                handleExternalEvent(StartScannerScreen(ScanPurpose.ProductSearch))
            }

            is DidClickValroVan -> {
                // Key tile destinations are matched by position: 0 coupons, 1 products, 3 flyers; others are ignored
                when (externalEvent.valroVanType.ordinal) {
                    // Matching on ordinal makes this branch depend on where the entries sit in
                    // their declaration. For example, ordinal 2 and anything above 3 open nothing,
                    // and reordering the entries changes which screen each key tile opens.
                    0 -> handleExternalEvent(CouponNavigationStartEvent.StartCategoryMenu)
                    1 -> handleExternalEvent(ProductsNavigationStartEvent.StartCategoryMenu)
                    // Flyers open with a null argument, the same as the WeeklyAds nav tiles.
                    3 -> handleExternalEvent(StartFlyersList(null))
                }
            }

            is DidClickShop -> {
                // Routing depends only on displayType. The url, title, headerType and screenName
                // come from the same click event.
                when (externalEvent.displayType) {
                    // Both spellings of the external-browser type take the same path. The click's
                    // own screenName goes along with the url.
                    DisplayType.ExternalBrowser,
                    DisplayType.Externalbrowser -> handleExternalUrl(
                        externalEvent.url,
                        externalEvent.screenName
                    )

                    // Both web view spellings build the same Url event with positional title, url
                    // and header type, and send it to the registered web view router.
                    DisplayType.WebView,
                    DisplayType.Webview -> handleExternalEvent(
                        Url(
                            externalEvent.title,
                            externalEvent.url,
                            externalEvent.headerType
                        )
                    )

                    // The full-screen variant builds the same Url but switches context with the
                    // default strategy instead of going to the web view router.
                    // DidSelectCardWebView below does the same.
                    DisplayType.WebViewFullScreen -> changeContext(
                        Url(
                            title = externalEvent.title,
                            url = externalEvent.url,
                            headerType = externalEvent.headerType
                        ),
                        ContextSwitchStrategy.DEFAULT
                    )
                }
            }

            is DidClickNavTile -> {
                // Binding navTileType gives the branches the tile value. Plain entries and their
                // Tile subtypes lead to the same screens, so Coupons and CouponsTile both open the
                // coupon category menu.
                when (val navTileType = externalEvent.navTileType) {
                    NavTileType.Coupons -> handleExternalEvent(CouponNavigationStartEvent.StartCategoryMenu)
                    // Same start event as DidClickViewAllCategories and key tile ordinal 1.
                    NavTileType.Products -> handleExternalEvent(ProductsNavigationStartEvent.StartCategoryMenu)
                    NavTileType.WeeklyAds -> handleExternalEvent(StartFlyersList(null))
                    // The list tiles enable the back button, matching the ListTile branch below.
                    NavTileType.List -> handleExternalEvent(StartShoppingList(backButtonEnabled = true))
                    is NavTileType.CouponsTile -> handleExternalEvent(CouponNavigationStartEvent.StartCategoryMenu)
                    is NavTileType.ProductsTile -> handleExternalEvent(ProductsNavigationStartEvent.StartCategoryMenu)
                    is NavTileType.WeeklyAdsTile -> handleExternalEvent(StartFlyersList(null))
                    is NavTileType.ListTile -> handleExternalEvent(StartShoppingList(backButtonEnabled = true))
                    // Shop tiles reach this router as DidClickShop instead.
                    is NavTileType.Shop, is NavTileType.ShopTile -> Unit
                }
            }

            // StartMessages is used as a single value with no arguments and goes to the inbox
            // router registered in init.
            DidGoToInbox -> {
                handleExternalEvent(StartMessages)
            }

            is DidSelectTopCategory -> {
                // Top categories open through the products router with the category's id and name.
                handleExternalEvent(
                    StartTopCategory(
                        externalEvent.categoryId,
                        externalEvent.categoryName
                    )
                )
            }

            is DidSelectOnSaleForYouProduct -> {
                handleExternalEvent(StartProductDetails(externalEvent.productId))
            }

            is DidSelectCardWebView -> changeContext(
                Url(
                    title = externalEvent.title,
                    url = externalEvent.url,
                    headerType = externalEvent.headerType
                ),
                ContextSwitchStrategy.DEFAULT
            )

            is DidSelectCardExternalView -> {
                // Card links opened outside the app are always logged under
                // ScreenName.ExternalUrlEvent, unlike DidClickShop, which passes its own screen
                // name.
                handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
            }

            is HomePageExternalEvent.DidClickSignUp,
            is DidClickSignIn,
            is CouponsAndRebatesListExternalEvent.DidClickSignUp -> {
                // This branch sits above the general CouponsAndRebatesListExternalEvent branch.
                // That is how DidClickSignIn and that type's DidClickSignUp reach the auth flow
                // here and not the list handler. Moving it below would let the broader branch
                // catch them first.
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod())
            }

            is CouponsAndRebatesListExternalEvent -> externalEvent.handleCouponsAndRebatesListExternalEvent(
                router = this,
                authNavigationStartEventFactory = authNavigationStartEventFactory
            )

            is CouponsListExternalEvent -> externalEvent.handleCouponsListExternalEvent(
                router = this,
                authNavigationStartEventFactory = authNavigationStartEventFactory
            )

            is RebatesListExternalEvent -> externalEvent.handleRebatesListExternalEvent(
                router = this,
                authNavigationStartEventFactory = authNavigationStartEventFactory
            )
        }
    }
}
