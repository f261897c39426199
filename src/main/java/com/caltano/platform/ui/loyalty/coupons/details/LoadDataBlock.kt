/*
 * Starts the offer load and, when qualifying products are enabled and an interactor exists, the
 * products load in the given scope. It then applies the loaded offer and products to the view
 * model, logs a details view event if details are present and the logged flag is unset, and
 * returns the offer's outcome.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.CashbackDetailsView
import com.caltano.platform.framework.log.CouponDetailsView
import com.caltano.platform.framework.outcome.Outcome
import app.coupons2.ClearErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Load the data in screen
 */
internal suspend fun DefaultCouponDetailsViewModel.loadDataBlock(scope: CoroutineScope): Outcome<*, *> {
    // The products load below starts before this result is awaited, so both loads run at the same
    // time.
    val couponDeferred = scope.async {
        if (modelState.isRebate) {
            loadRebateResult()
        } else {
            loadCouponResult()
        }
    }


    // This is null when the feature is off or productsInteractor is null, and qualifyingProducts
    // then stays null.
    val qualifyingProductsDeferred = if (qualifyingProductsEnabled) {
        productsInteractor?.let {
            scope.async {
                loadQualifyingProducts(
                    productsInteractor = it,
                )
            }
        }
    } else {
        null
    }
    val couponAsAny = couponDeferred.await()
    // The products result only feeds applyLoadedOffer; it never changes the outcome this function
    // returns.
    val qualifyingProducts = qualifyingProductsDeferred?.await()?.asSuccess()
    val outcome = couponAsAny.doOnSuccess { coupon ->
        applyLoadedOffer(coupon, qualifyingProducts)
    }

    // The details view is logged once, and only when the offer is known
    val couponId = modelState.couponId
    // These are read after the offer is applied; null details skip both the error clear and the
    // event.
    val couponDetails = modelState.couponDetails
    if (modelState.detailViewTelemetryEventLogged.not() && couponDetails != null) {
        updateState(ClearErrorState())
        // A missing key gives null, but a non-String value under this key makes the cast throw.
        val attrBriveTecPageId = modelState.screenAttributes["briveTecPageId"] as String?

        val event: AnalyticsEvent = if (modelState.isRebate) {
            // Rebates log the display texts as well; coupons log only the two ids.
            CashbackDetailsView(
                cashbackId = couponId,
                briveTecPageId = attrBriveTecPageId,
                title = couponDetails.displayValue,
                shortName = couponDetails.summary,
                description = couponDetails.description
            )
        } else {
            CouponDetailsView(
                couponId,
                attrBriveTecPageId
            )
        }
        viewModelDependencies.logger.logEvent(event)
    }
    // The offer's outcome is returned whether or not an event was logged.
    return outcome
}
