/*
 * Loads the products that qualify for the current offer, picking the rebate or coupon query from
 * modelState.isRebate, scoped to the selected store.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.products.DefaultProductsInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor

/**
 * Both branches cast to DefaultProductsInteractor, so any other ProductsInteractor throws
 * ClassCastException; a missing storeDetail passes a null storeId.
 */
internal suspend fun DefaultCouponDetailsViewModel.loadQualifyingProducts(productsInteractor: ProductsInteractor) =
    if (modelState.isRebate) {
        (productsInteractor as DefaultProductsInteractor).getRebateQualifyingProducts(
            couponCode = modelState.couponId,
            storeId = modelState.storeDetail?.storeId,
        )
    } else {
        (productsInteractor as DefaultProductsInteractor).getCouponQualifyingProducts(
            couponCode = modelState.couponId,
            storeId = modelState.storeDetail?.storeId,
        )
    }
