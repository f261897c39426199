/*
 * Routes navigation for the coupon and rebate wallet. Coupon start events and events raised by the
 * coupon list, rebate list, category menu and coupon detail screens become one of three things:
 * full-screen pushes, context switches to store selection or sign-in, or hand-offs to other
 * routers. Start events and external events both pass first through handleOwnStartEvents. External
 * events it does not consume fall into a single ordered when chain in processExternalEvent.
 * Search, ads, products and cashback events are tied to provided routers in init, and the chain
 * re-emits those same event types through handleExternalEvent; results from child routers are
 * ignored.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.coupon

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.feature.scan.presentation.navigation.ScanScreen
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsExternalEvent
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListState

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The suppressions cover the long, many-branched dispatch in processExternalEvent, where every
 * screen event gets its own branch.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
class CouponNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    searchNavigationRouterProvider: () -> BaseNavigationRouter,
    adsNavigationRouterProvider: () -> BaseNavigationRouter,
    productsNavigationRouterProvider: () -> BaseNavigationRouter,
    cashbackNavigationRouterProvider: () -> BaseNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    CouponNavigationResult.Dismissed
) {

    /**
     * Each registration ties one event class to a provider function rather than a router instance,
     * so this router never constructs the search, ads, products or cashback routers itself.
     */
    init {
        // StartProductsSearch goes to the search router, not the products router, even though it
        // is a products event; the category menu's DidClickSearch branch below is what produces
        // it.
        registerNavigationHandler(
            ProductsNavigationStartEvent.StartProductsSearch::class,
            searchNavigationRouterProvider
        )
        // The ads event registered here is what the category menu's DidSelectAd branch rebuilds,
        // field for field, before re-emitting it.
        registerNavigationHandler(
            AdsExternalEvent.DidSelectAd::class,
            adsNavigationRouterProvider
        )
        // StartProductDetails is produced by the coupon details DidClickProduct branch, carrying
        // only the product id.
        registerNavigationHandler(
            ProductsNavigationStartEvent.StartProductDetails::class,
            productsNavigationRouterProvider
        )
        // This cashback event and the next one share one provider; DidPressCashBackButton picks
        // between them with its feature flag, so both must stay registered.
        registerNavigationHandler(
            CashbackNavigationStartEvent.StartCashOutMethodsUpdateMethods::class,
            cashbackNavigationRouterProvider
        )

        // Dropping this registration would leave the flag-off path of DidPressCashBackButton with
        // no registered router.
        registerNavigationHandler(
            CashbackNavigationStartEvent.StartCashbackEmail::class,
            cashbackNavigationRouterProvider
        )
    }

    /**
     * Returns false for anything that is not a CouponNavigationStartEvent, so callers can fall
     * through to other handling. Otherwise it pushes exactly one full-screen coupon screen and
     * returns true.
     */
    private fun handleOwnStartEvents(event: ExternalEvent): Boolean {
        // The safe cast yields null for foreign event types, and the elvis returns false before
        // the when is reached.
        val couponNavigationStartEvent = event as? CouponNavigationStartEvent ?: return false
        when (couponNavigationStartEvent) {
            CouponNavigationStartEvent.StartCategoryMenu -> {
                pushScreen(CouponScreen.Menu, NavigationType.FULL_SCREEN)
            }
            is CouponNavigationStartEvent.StartCouponDetails -> {
                // mapValues keeps the keys and turns each value into its string form. For example,
                // an attribute "position" to 3 reaches the details screen as "position" to "3".
                pushScreen(
                    CouponScreen.CouponDetails(
                        couponId = couponNavigationStartEvent.couponId,
                        screenAttributes = couponNavigationStartEvent.screenAttributes.mapValues { it.value.toString() },
                        storeLocatorEnabled = couponNavigationStartEvent.storeLocatorEnabled
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            is CouponNavigationStartEvent.StartRebateDetails -> {
                // Rebate details reuse the same attribute conversion and pass storeLocatorEnabled
                // through from the event, unlike the list click branches, which force it to true.
                pushScreen(
                    CouponScreen.CashBackDetails(
                        rebateId = couponNavigationStartEvent.rebateId,
                        screenAttributes = couponNavigationStartEvent.screenAttributes.mapValues { it.value.toString() },
                        storeLocatorEnabled = couponNavigationStartEvent.storeLocatorEnabled
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            is CouponNavigationStartEvent.StartCouponCategory -> {
                // Only this start event forwards overrideHideEmptyCategory from its caller; every
                // category push from external events below hard-codes false.
                pushScreen(
                    CouponScreen.CouponCategory(
                        selectedCategoryId = couponNavigationStartEvent.categoryId,
                        overrideHideEmptyCategory = couponNavigationStartEvent.overrideHideEmptyCategory
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            is CouponNavigationStartEvent.StartRedeemedCoupons -> {
                // Redeemed and clipped start events carry no payload, so the screens are pushed as
                // fixed objects.
                pushScreen(CouponScreen.RedeemedCoupons, NavigationType.FULL_SCREEN)
            }
            is CouponNavigationStartEvent.StartClippedCoupons -> {
                pushScreen(CouponScreen.ClippedCoupons, NavigationType.FULL_SCREEN)
            }
        }
        // Reaching this line means a coupon start event was handled, which tells
        // processExternalEvent to stop.
        return true
    }

    /**
     * The Boolean result is ignored here: a start event of another type simply causes no
     * navigation.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        handleOwnStartEvents(externalEvent)
    }

    /**
     * Own start events are tried first, so a CouponNavigationStartEvent arriving as an external
     * event is never examined by the when chain below.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        if (handleOwnStartEvents(externalEvent)) return
        // Branches are tested top to bottom and the first match wins. With no else branch, an
        // event matching none of them produces no navigation at all.
        when {
            // Store selector and store locator events from four different screens all switch
            // context to a fresh PrireTix start event instead of pushing a coupon screen.
            externalEvent is CouponDetailsExternalEvent.DidPressStoreSelector ||
                externalEvent is CouponsAndRebatesListExternalEvent.DidPressSelectStore ||
                externalEvent is CouponsListExternalEvent.DidPressSelectStore ||
                externalEvent is CouponsCategoryMenuExternalEvent.DidGoToStoreLocator -> {
                changeContext(PrireTixStartEvent.StartPrireTix())
            }
            // The menu's clipped coupons shortcut lands on the same screen as StartClippedCoupons.
            externalEvent is CouponsCategoryMenuExternalEvent.DidClickMyClippedCoupons -> {
                pushScreen(CouponScreen.ClippedCoupons, NavigationType.FULL_SCREEN)
            }
            externalEvent is CouponsCategoryMenuExternalEvent.DidSelectAd -> {
                // The menu's ad event is copied into the ads module's own DidSelectAd type,
                // because that is the class registered against the ads router in init.
                val event = externalEvent
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionName = event.adActionName,
                        adActionTarget = event.adActionTarget,
                        adActionType = event.adActionType
                    )
                )
            }
            // A search tap starts a product search with default arguments; the registration in
            // init sends it to the search router.
            externalEvent is CouponsCategoryMenuExternalEvent.DidClickSearch -> {
                handleExternalEvent(
                    ProductsNavigationStartEvent.StartProductsSearch()
                )
            }
            // Only the ByState fetch mode carries a state and category. Any other mode casts to
            // null and lands on the all-categories screen. For example, ByState(CLAIMED) opens
            // ClippedCoupons, while ByState(UNCLAIMED) with category id X opens category X.
            externalEvent is CouponsListExternalEvent.DidClickViewAll -> {
                val dataFetchParam = externalEvent.dataFetchParam as? CouponsListDataFetchMode.ByState
                when (dataFetchParam?.state) {
                    CouponsListState.CLAIMED -> pushScreen(CouponScreen.ClippedCoupons, NavigationType.FULL_SCREEN)
                    CouponsListState.REDEEMED -> pushScreen(CouponScreen.RedeemedCoupons, NavigationType.FULL_SCREEN)
                    CouponsListState.UNCLAIMED, null -> pushScreen(
                        CouponScreen.CouponCategory(
                            selectedCategoryId = dataFetchParam?.categoryId,
                            overrideHideEmptyCategory = false
                        ),
                        NavigationType.FULL_SCREEN
                    )
                }
            }
            // Rebate lists use the same state mapping, so claimed and redeemed rebates open the
            // clipped and redeemed coupon screens, not rebate-specific ones.
            externalEvent is RebatesListExternalEvent.DidClickViewAll -> {
                val dataFetchParam = externalEvent.dataFetchParam as? RebatesListDataFetchMode.ByState
                when (dataFetchParam?.state) {
                    RebatesListState.CLAIMED -> pushScreen(CouponScreen.ClippedCoupons, NavigationType.FULL_SCREEN)
                    RebatesListState.REDEEMED -> pushScreen(CouponScreen.RedeemedCoupons, NavigationType.FULL_SCREEN)
                    RebatesListState.UNCLAIMED, null -> pushScreen(
                        CouponScreen.CouponCategory(
                            selectedCategoryId = dataFetchParam?.categoryId,
                            overrideHideEmptyCategory = false
                        ),
                        NavigationType.FULL_SCREEN
                    )
                }
            }
            // The combined list's "view all coupons" follows the same three-way state mapping as
            // the single coupon list.
            externalEvent is CouponsAndRebatesListExternalEvent.DidClickViewAllCoupons -> {
                val dataFetchParam = externalEvent.dataFetchParam as? CouponsAndRebatesListDataFetchMode.ByState
                when (dataFetchParam?.state) {
                    CouponsAndRebatesListState.CLAIMED -> pushScreen(CouponScreen.ClippedCoupons, NavigationType.FULL_SCREEN)
                    CouponsAndRebatesListState.REDEEMED -> pushScreen(CouponScreen.RedeemedCoupons, NavigationType.FULL_SCREEN)
                    CouponsAndRebatesListState.UNCLAIMED, null -> pushScreen(
                        CouponScreen.CouponCategory(
                            selectedCategoryId = dataFetchParam?.categoryId,
                            overrideHideEmptyCategory = false
                        ),
                        NavigationType.FULL_SCREEN
                    )
                }
            }
            // "View all rebates" on the combined list is routed identically to "view all coupons";
            // no branch here separates the two.
            externalEvent is CouponsAndRebatesListExternalEvent.DidClickViewAllRebates -> {
                val dataFetchParam = externalEvent.dataFetchParam as? CouponsAndRebatesListDataFetchMode.ByState
                when (dataFetchParam?.state) {
                    CouponsAndRebatesListState.CLAIMED -> pushScreen(CouponScreen.ClippedCoupons, NavigationType.FULL_SCREEN)
                    CouponsAndRebatesListState.REDEEMED -> pushScreen(CouponScreen.RedeemedCoupons, NavigationType.FULL_SCREEN)
                    CouponsAndRebatesListState.UNCLAIMED, null -> pushScreen(
                        CouponScreen.CouponCategory(
                            selectedCategoryId = dataFetchParam?.categoryId,
                            overrideHideEmptyCategory = false
                        ),
                        NavigationType.FULL_SCREEN
                    )
                }
            }
            // The category button opens that category with empty-category hiding left at its
            // default false.
            externalEvent is CouponDetailsExternalEvent.DidPressCategoryButton -> {
                pushScreen(
                    CouponScreen.CouponCategory(selectedCategoryId = externalEvent.categoryId, overrideHideEmptyCategory = false),
                    NavigationType.FULL_SCREEN
                )
            }
            // Scanning from coupon details pushes the scanner screen directly, with the
            // product-search purpose.
            externalEvent is CouponDetailsExternalEvent.DidPressScanButton -> {
                pushScreen(ScanScreen.ScannerScreen(ScanPurpose.ProductSearch), NavigationType.FULL_SCREEN)
            }
            // These sign-up and sign-in events are compared with ==, not is. Sign-up and sign-in
            // both switch to the same auth start event from the factory.
            externalEvent == CouponDetailsExternalEvent.DidClickSignUp ||
                externalEvent == CouponDetailsExternalEvent.DidClickSignIn -> {
                changeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
                )
            }
            // Sign-in and sign-up taps from all three list screens lead to the same auth context
            // switch as the details screen.
            externalEvent == CouponsListExternalEvent.DidClickSignUp ||
                externalEvent == CouponsListExternalEvent.DidClickSignIn ||
                externalEvent == RebatesListExternalEvent.DidClickSignUp ||
                externalEvent == RebatesListExternalEvent.DidClickSignIn ||
                externalEvent == CouponsAndRebatesListExternalEvent.DidClickSignUp ||
                externalEvent == CouponsAndRebatesListExternalEvent.DidClickSignIn -> {
                changeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
                )
            }
            // The event's own ffCashOutMethodsEnabled flag chooses between the cash-out methods
            // flow and the cashback email flow. Both targets are registered with the cashback
            // router in init.
            externalEvent is CouponDetailsExternalEvent.DidPressCashBackButton -> {
                if (externalEvent.ffCashOutMethodsEnabled) {
                    handleExternalEvent(
                        CashbackNavigationStartEvent.StartCashOutMethodsUpdateMethods
                    )
                } else {
                    handleExternalEvent(
                        CashbackNavigationStartEvent.StartCashbackEmail
                    )
                }
            }
            // Choosing a category in the menu opens it with a concrete id, unlike the empty-state
            // branch, which passes null.
            externalEvent is CouponsCategoryMenuExternalEvent.DidClickCouponCategory -> {
                pushScreen(
                    CouponScreen.CouponCategory(selectedCategoryId = externalEvent.categoryId, overrideHideEmptyCategory = false),
                    NavigationType.FULL_SCREEN
                )
            }
            // Attribute pairs are turned into a map; with Kotlin's toMap, a repeated key keeps its
            // last value. The store locator is always enabled for coupons opened from a list.
            externalEvent is CouponsListExternalEvent.DidClickCoupon -> {
                pushScreen(
                    CouponScreen.CouponDetails(
                        couponId = externalEvent.couponId,
                        screenAttributes = externalEvent.screenAttributes.list.toMap(),
                        storeLocatorEnabled = true
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            // The combined list opens coupon details exactly as the coupon list does.
            externalEvent is CouponsAndRebatesListExternalEvent.DidClickCoupon -> {
                pushScreen(
                    CouponScreen.CouponDetails(
                        couponId = externalEvent.couponId,
                        screenAttributes = externalEvent.screenAttributes.list.toMap(),
                        storeLocatorEnabled = true
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            // Rebate click attributes are nullable, so the safe calls pass null through instead of
            // an empty map.
            externalEvent is RebatesListExternalEvent.DidClickRebate -> {
                pushScreen(
                    CouponScreen.CashBackDetails(
                        rebateId = externalEvent.rebateId,
                        screenAttributes = externalEvent.screenAttributes?.list?.toMap(),
                        storeLocatorEnabled = true
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            // The combined list opens rebate details exactly as the rebate list does, including
            // the null attribute case.
            externalEvent is CouponsAndRebatesListExternalEvent.DidClickRebate -> {
                pushScreen(
                    CouponScreen.CashBackDetails(
                        rebateId = externalEvent.rebateId,
                        screenAttributes = externalEvent.screenAttributes?.list?.toMap(),
                        storeLocatorEnabled = true
                    ),
                    NavigationType.FULL_SCREEN
                )
            }
            // Every empty-state button, including the one from the combined list screen, opens the
            // category screen with no category selected.
            externalEvent is CouponsListExternalEvent.DidClickEmptyStateButton ||
                externalEvent is RebatesListExternalEvent.DidClickEmptyStateButton ||
                externalEvent is CouponsAndRebatesListScreenExternalEvent.DidClickEmptyStateButton ||
                externalEvent is CouponsAndRebatesListExternalEvent.DidClickEmptyStateButton -> {
                pushScreen(
                    CouponScreen.CouponCategory(selectedCategoryId = null, overrideHideEmptyCategory = false),
                    NavigationType.FULL_SCREEN
                )
            }
            // Only the product id is passed to the products flow; the registration in init routes
            // it to the products router.
            externalEvent is CouponDetailsExternalEvent.DidClickProduct -> {
                handleExternalEvent(
                    ProductsNavigationStartEvent.StartProductDetails(
                        externalEvent.productId
                    )
                )
            }
        }
    }

    /**
     * Every child router result falls into else and is ignored, so finishing a child flow triggers
     * no follow-up navigation here.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        when (result) {
            else -> Unit
        }
    }
}
