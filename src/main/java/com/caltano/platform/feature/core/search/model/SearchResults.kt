/*
 * Pairs product and coupon search results in one value; either may be null on its own.
 */
package com.caltano.platform.feature.core.search.model

import com.caltano.platform.domain.loyalty.models.coupons.CouponSearchResults
import com.caltano.platform.feature.core.products.model.ProductSearchResults

data class SearchResults(
    val productResults: ProductSearchResults?,
    val couponResults: CouponSearchResults?,
)
