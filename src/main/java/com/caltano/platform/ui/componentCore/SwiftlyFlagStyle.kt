package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Flag colour schemes, by what the flag marks.
 */
@Serializable
enum class SwiftlyFlagStyle {
    ProductSale,
    ProductLoyalty,
    ProductCurrency,
    ProductAttribute,
    CouponExpires,
    CouponNew,
    CouponFeatured,
}
