package com.caltano.platform.feature.products.presentation.search

/**
 * The kind of search result that was tapped, as logged with the tap.
 */
internal enum class SearchItemType {
    Product,
    Coupon,
}
