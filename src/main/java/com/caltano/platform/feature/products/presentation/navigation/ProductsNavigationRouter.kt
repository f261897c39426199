/*
 * Turns navigation events from the products screens, and from the loyalty and ads screens they
 * embed, into screen pushes, context switches or re-dispatched events. The base router is built
 * from the constructor's dependencies, and init registers the ads and coupon handlers before any
 * event arrives. processStartEvent picks the first screen when the flow opens, while
 * processExternalEvent reacts to events raised by screens already shown; both reach the category
 * list through showCategoryItemList. Every pushed screen uses NavigationType.FULL_SCREEN, and an
 * event that matches no branch does nothing, since each when is a statement with no else.
 */
package com.caltano.platform.feature.products.presentation.navigation

import app.di.factories.NavigationRouterLookup
import app.di.factories.SecondaryNavigationRouterLookup
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenExternalEvent
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenExternalEvent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenExternalEvent
import com.caltano.platform.feature.products.presentation.search.SearchExternalEvents
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenExternalEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.registerCouponsAndRebatesListNavigationHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only authNavigationStartEventFactory is kept as a field; it serves the sign-in and sign-up
 * branches and is passed to the loyalty list handlers. The other dependencies go to
 * BaseNavigationRouter, with EmptyNavigationResult as the default result.
 */
class ProductsNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    adsNavigationRouterProvider: NavigationRouterLookup,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    couponNavigationRouterProvider: SecondaryNavigationRouterLookup,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = EmptyNavigationResult,
) {

    init {
        // Registers AdsExternalEvent.DidSelectAd by class with adsNavigationRouterProvider; the ad
        // branches below rebuild their screen events as this type and pass them to
        // handleExternalEvent.
        registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)
        // The coupons-and-rebates registration gets both lookups, the coupon one and the ads one.
        registerCouponsAndRebatesListNavigationHandler(couponNavigationRouterProvider, adsNavigationRouterProvider)
    }

    /**
     * Shared by every branch that opens a category list, so changing the screen or navigation type
     * here changes them all alike.
     */
    private fun showCategoryItemList(
        categoryId: String,
        title: String,
    ) {
        pushScreen(
            screen = ProductsScreen.CategoryItemList(categoryId, title),
            navigationType = NavigationType.FULL_SCREEN,
        )
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ProductsNavigationStartEvent.StartProductDetails -> {
                // Only this branch and the matching start branch forward screenAttributes and
                // storeLocatorEnabled; the other product-details pushes give just the productId.
                pushScreen(
                    screen = ProductsScreen.ProductDetails(
                        externalEvent.productId,
                        externalEvent.screenAttributes,
                        externalEvent.storeLocatorEnabled,
                    ),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
            is ProductsNavigationStartEvent.StartCategoryItemList -> {
                // The same event is also handled in processStartEvent, so it opens a category list
                // whether it starts the flow or arrives afterwards.
                with(externalEvent) {
                    showCategoryItemList(categoryId, categoryName)
                }
            }
            is CategoryMenuScreenExternalEvent.DidUserPressCategory -> {
                with(externalEvent) {
                    showCategoryItemList(categoryId, categoryName)
                }
            }
            is CategoryMenuScreenExternalEvent.DidUserTapLinkCategory -> {
                // Switches to the web view context instead of pushing a products screen, passing
                // the event's title and url and null as the third argument.
                changeContext(
                    WebViewStartEvent.Url(
                        externalEvent.title,
                        externalEvent.url,
                        null,
                    )
                )
            }

            is CategoryItemListScreenExternalEvent.DidSelectSubcategory -> {
                with(externalEvent) {
                    showCategoryItemList(categoryId, categoryName)
                }
            }
            is CategoryItemListScreenExternalEvent.DidSelectProduct -> {
                // Passes only productId by name, so the remaining ProductsScreen.ProductDetails
                // arguments are not set from the event.
                pushScreen(
                    screen = ProductsScreen.ProductDetails(
                        productId = externalEvent.productId,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }
            is SearchScreenExternalEvent.DidClickProduct -> {
                pushScreen(
                    screen = ProductsScreen.ProductDetails(
                        productId = externalEvent.productId,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }
            is ProductsNavigationStartEvent.StartProductsSearch -> {
                // Opens search with the query carried by the event, unlike the search-button
                // branch below.
                pushScreen(
                    screen = ProductsScreen.ProductSearch(
                        query = externalEvent.query,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            // Two constant events share one branch; they carry no data, so there is no query to
            // forward and the search screen is pushed with an empty string.
            CategoryMenuScreenExternalEvent.DidUserPressSearch,
            CategoryItemListScreenExternalEvent.DidUserPressSearch,
                -> {
                pushScreen(
                    screen = ProductsScreen.ProductSearch(
                        query = "",
                    ),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }

            is SearchExternalEvents.DidClickAd -> {
                // Each screen's ad event is passed on field by field as AdsExternalEvent.DidSelectAd:
                // adActionType, adActionName and adActionTarget keep their names.
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionType = externalEvent.adActionType,
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                    )
                )
            }

            is CategoryMenuScreenExternalEvent.DidSelectAd -> {
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionType = externalEvent.adActionType,
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                    )
                )
            }

            is SearchScreenExternalEvent.DidSelectAd -> {
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionType = externalEvent.adActionType,
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                    )
                )
            }

            is CategoryItemListScreenExternalEvent.DidClickAd -> {
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionType = externalEvent.adActionType,
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                    )
                )
            }

            // Passes a null category and keeps empty categories.
            SearchScreenExternalEvent.DidClickBrowseCoupons -> {
                handleExternalEvent(
                    CouponNavigationStartEvent.StartCouponCategory(null, overrideHideEmptyCategory = false)
                )
            }

            // These constants sit above the is-branches for the three loyalty list event types,
            // and when checks branches in order, so sign-in and sign-up from those lists go
            // straight to the auth context and never reach
            // handleCouponsAndRebatesListExternalEvent or its peers. Moving the is-branches above
            // this one would change that.
            ProductDetailsScreenExternalEvent.DidClickSignUp,
            RebatesListExternalEvent.DidClickSignIn,
            RebatesListExternalEvent.DidClickSignUp,
            CouponsListExternalEvent.DidClickSignIn,
            CouponsListExternalEvent.DidClickSignUp,
            CouponsAndRebatesListExternalEvent.DidClickSignIn,
            CouponsAndRebatesListExternalEvent.DidClickSignUp,
            SearchScreenExternalEvent.DidClickSignUp,
            CategoryItemListScreenExternalEvent.DidClickSignUp -> {
                // The auth start event is requested from the factory on each click and handed to
                // changeContext.
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod())
            }

            is CouponsAndRebatesListExternalEvent -> externalEvent.handleCouponsAndRebatesListExternalEvent(this, authNavigationStartEventFactory)
            is CouponsListExternalEvent -> externalEvent.handleCouponsListExternalEvent(this, authNavigationStartEventFactory)
            is RebatesListExternalEvent -> externalEvent.handleRebatesListExternalEvent(this, authNavigationStartEventFactory)

            // Store-locator events from four screens, named differently on the category menu, all
            // lead to the same PrireTix start event.
            SearchScreenExternalEvent.DidGoToStoreLocator,
            ProductDetailsScreenExternalEvent.DidGoToStoreLocator,
            CategoryItemListScreenExternalEvent.DidGoToStoreLocator,
            CategoryMenuScreenExternalEvent.DidPressStoreLocator,
                -> {
                // A new StartPrireTix is built for each event, with no data taken from the event.
                changeContext(PrireTixStartEvent.StartPrireTix())
            }
        }
    }

    /**
     * Results returned by child routers are ignored here, so nothing in this router reacts when a
     * child flow finishes.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }

    /**
     * Chooses the first screen of the flow from the start event. StartCategoryMenu and
     * StartTopCategory are handled only here; processExternalEvent has no branch for them and
     * ignores them.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            // StartCategoryMenu is matched by equality as a constant, while the other branches
            // test the type with is.
            ProductsNavigationStartEvent.StartCategoryMenu -> {
                pushScreen(
                    screen = ProductsScreen.ProductCategoryMenu,
                    navigationType = NavigationType.FULL_SCREEN
                )
            }

            is ProductsNavigationStartEvent.StartProductDetails -> {
                pushScreen(
                    screen = ProductsScreen.ProductDetails(
                        externalEvent.productId,
                        externalEvent.screenAttributes,
                        externalEvent.storeLocatorEnabled,
                    ),
                    navigationType = NavigationType.FULL_SCREEN
                )
            }

            is ProductsNavigationStartEvent.StartProductsSearch -> {
                // Passes the query positionally; the external-event branch passes the same value
                // by name.
                pushScreen(
                    screen = ProductsScreen.ProductSearch(externalEvent.query),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            is ProductsNavigationStartEvent.StartCategoryItemList -> {
                with(externalEvent) {
                    showCategoryItemList(categoryId, categoryName)
                }
            }

            is ProductsNavigationStartEvent.StartTopCategory -> {
                // StartTopCategory leads to the same category list as StartCategoryItemList, using
                // its categoryId and categoryName.
                with(externalEvent) {
                    showCategoryItemList(categoryId, categoryName)
                }
            }
        }
    }
}
