package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * Search results for coupons and products
 */
@Serializable
data class SearchResult(
    val coupons: CouponSearchResult? = null,
    val products: ProductSearchResult? = null
)
