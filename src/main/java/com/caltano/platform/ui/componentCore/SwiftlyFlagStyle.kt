package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable

/**
 * Flag colour schemes, by what the flag marks; foregroundColor is the colour of its text and icon.
 */
@Serializable
enum class SwiftlyFlagStyle(val foregroundColor: SemanticColor) {
    ProductSale(SemanticColor.FlagOnProductSale),
    ProductLoyalty(SemanticColor.FlagOnProductLoyalty),
    ProductCurrency(SemanticColor.FlagOnProductCurrency),
    ProductAttribute(SemanticColor.FlagOnProductAttribute),
    CouponExpires(SemanticColor.FlagOnCouponExpires),
    CouponNew(SemanticColor.FlagOnCouponNew),
    CouponFeatured(SemanticColor.FlagOnCouponFeatured),
}
