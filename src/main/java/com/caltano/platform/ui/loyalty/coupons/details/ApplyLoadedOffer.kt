/*
 * Puts a freshly loaded offer into the screen state and passes its qualifying products to the
 * product component.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer

internal suspend fun DefaultCouponDetailsViewModel.applyLoadedOffer(offer: StatefulClippableOffer?, products: List<Product>?) {
    updateState { copy(couponDetails = offer) }
    // Null products become an empty list, so the component still gets a loaded event.
    productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products ?: emptyList()))
}
