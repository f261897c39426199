/*
 * Turns click events from the coupons list, the rebates list and the combined coupons-and-rebates
 * list into navigation start events and passes them to a BaseNavigationRouter. Each handler
 * branches on the event's type. A "view all" event reads the state from its fetch mode to choose
 * between the category, clipped or redeemed destination. Sign-in, sign-up and authorization events
 * all go to one auth start event built by the factory. The last function registers, for each
 * coupon start event class and for ad selection, the provider function that supplies the router
 * for that event.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.coupon

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListState
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListState

internal fun CouponsAndRebatesListExternalEvent.handleCouponsAndRebatesListExternalEvent(
    router: BaseNavigationRouter,
    authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) {
    when (this) {
        is CouponsAndRebatesListExternalEvent.DidClickViewAllCoupons -> when ((dataFetchParam as? CouponsAndRebatesListDataFetchMode.ByState).let { it?.state }) {
            CouponsAndRebatesListState.UNCLAIMED,
            null,
            -> router.handleExternalEvent(CouponNavigationStartEvent.StartCouponCategory((dataFetchParam as? CouponsAndRebatesListDataFetchMode.ByState)?.categoryId, false))

            CouponsAndRebatesListState.CLAIMED -> router.handleExternalEvent(
                CouponNavigationStartEvent.StartClippedCoupons
            )

            CouponsAndRebatesListState.REDEEMED -> router.handleExternalEvent(CouponNavigationStartEvent.StartRedeemedCoupons)
        }

        is CouponsAndRebatesListExternalEvent.DidClickViewAllRebates -> when ((dataFetchParam as? CouponsAndRebatesListDataFetchMode.ByState).let { it?.state }) {
            CouponsAndRebatesListState.UNCLAIMED,
            null,
            -> router.handleExternalEvent(CouponNavigationStartEvent.StartCouponCategory((dataFetchParam as? CouponsAndRebatesListDataFetchMode.ByState)?.categoryId, false))

            CouponsAndRebatesListState.CLAIMED,
            -> router.handleExternalEvent(CouponNavigationStartEvent.StartClippedCoupons)

            CouponsAndRebatesListState.REDEEMED,
            -> router.handleExternalEvent(CouponNavigationStartEvent.StartRedeemedCoupons)
        }

        is CouponsAndRebatesListExternalEvent.DidClickCoupon -> router.handleExternalEvent(
            CouponNavigationStartEvent.StartCouponDetails(couponId)
        )

        is CouponsAndRebatesListExternalEvent.DidClickRebate -> router.handleExternalEvent(
            CouponNavigationStartEvent.StartRebateDetails(rebateId)
        )

        // The empty-state button ignores any category and always opens the category destination
        // with a null id.
        CouponsAndRebatesListExternalEvent.DidClickEmptyStateButton -> {
            router.handleExternalEvent(CouponNavigationStartEvent.StartCouponCategory(null, false))
            Unit
        }

        // Sign-in and sign-up call the same factory method, so both open the same auth start
        // event.
        CouponsAndRebatesListExternalEvent.DidClickSignIn -> router.handleExternalEvent(
            authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
        )

        CouponsAndRebatesListExternalEvent.DidClickSignUp -> router.handleExternalEvent(
            authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
        )

        // Selecting a store triggers no navigation from this handler.
        CouponsAndRebatesListExternalEvent.DidPressSelectStore -> Unit
    }
}

/**
 * Mirrors the combined handler for the coupons-only list, with the same rule for the ByState cast
 * and the same null fallback for "view all".
 */
fun CouponsListExternalEvent.handleCouponsListExternalEvent(
    router: BaseNavigationRouter,
    authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) {
    when (this) {
        is CouponsListExternalEvent.DidClickViewAll -> when ((dataFetchParam as? CouponsListDataFetchMode.ByState).let { it?.state }) {
            CouponsListState.UNCLAIMED,
            null,
            -> router.handleExternalEvent(CouponNavigationStartEvent.StartCouponCategory((dataFetchParam as? CouponsListDataFetchMode.ByState)?.categoryId, false))

            CouponsListState.CLAIMED -> router.handleExternalEvent(CouponNavigationStartEvent.StartClippedCoupons)
            CouponsListState.REDEEMED -> router.handleExternalEvent(CouponNavigationStartEvent.StartRedeemedCoupons)
        }

        CouponsListExternalEvent.DidClickSignIn -> router.handleExternalEvent(
            authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
        )

        CouponsListExternalEvent.DidClickSignUp -> router.handleExternalEvent(
            authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
        )

        is CouponsListExternalEvent.DidClickCoupon -> router.handleExternalEvent(
            CouponNavigationStartEvent.StartCouponDetails(couponId)
        )

        CouponsListExternalEvent.DidClickEmptyStateButton -> router.handleExternalEvent(CouponNavigationStartEvent.StartCouponCategory(null, false))
        is CouponsListExternalEvent.DidPressSelectStore -> Unit
    }
}

fun RebatesListExternalEvent.handleRebatesListExternalEvent(
    router: BaseNavigationRouter,
    authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) {
    // The when here is an expression whose result is passed to a single handleExternalEvent call.
    // Every rebate event therefore has to map to some start event, and unlike the other two
    // handlers none can be a no-op.
    router.handleExternalEvent(
        when (this) {
            is RebatesListExternalEvent.DidClickViewAll -> when ((dataFetchParam as? RebatesListDataFetchMode.ByState).let { it?.state }) {
                RebatesListState.UNCLAIMED,
                null,
                -> CouponNavigationStartEvent.StartCouponCategory((dataFetchParam as? RebatesListDataFetchMode.ByState)?.categoryId, false)

                RebatesListState.CLAIMED -> CouponNavigationStartEvent.StartClippedCoupons
                RebatesListState.REDEEMED -> CouponNavigationStartEvent.StartRedeemedCoupons
            }

            is RebatesListExternalEvent.DidClickRebate -> CouponNavigationStartEvent.StartRebateDetails(rebateId)

            RebatesListExternalEvent.DidClickEmptyStateButton -> CouponNavigationStartEvent.StartCouponCategory(null, false)
            is RebatesListExternalEvent.DidSelectCustomViewAll -> CouponNavigationStartEvent.StartCouponCategory(null, false)
            is RebatesListExternalEvent.DidClickSignUp -> authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()

            is RebatesListExternalEvent.DidClickSignIn -> authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
            is RebatesListExternalEvent.AuthorizationRequired -> authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
        },
    )
}

fun BaseNavigationRouter.registerCouponsAndRebatesListNavigationHandler(
    couponsNavigationRouterProvider: () -> BaseNavigationRouter,
    adsNavigationRouterProvider: () -> BaseNavigationRouter,
) {
    // Ad selection goes to the router supplied by the ads provider. Every coupon start event below
    // goes to the coupons provider.
    registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)
    registerNavigationHandler(CouponNavigationStartEvent.StartClippedCoupons::class, couponsNavigationRouterProvider)
    registerNavigationHandler(CouponNavigationStartEvent.StartRedeemedCoupons::class, couponsNavigationRouterProvider)
    registerNavigationHandler(CouponNavigationStartEvent.StartCouponCategory::class, couponsNavigationRouterProvider)
    registerNavigationHandler(CouponNavigationStartEvent.StartCouponDetails::class, couponsNavigationRouterProvider)
    // Rebate details are also routed through the coupons provider. Only the five coupon start
    // event classes listed here and ad selection are registered, and the auth start events
    // produced above are not registered by this function.
    registerNavigationHandler(CouponNavigationStartEvent.StartRebateDetails::class, couponsNavigationRouterProvider)
}
