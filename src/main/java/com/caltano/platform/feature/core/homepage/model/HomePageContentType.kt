package com.caltano.platform.feature.core.homepage.model

/**
 * The kind of preview a home page section shows; [typeName] is how it is named in logs.
 */
public enum class HomePageContentType(public val typeName: String) {
    ProductPreview("product_preview"),
    CouponPreview("coupon_preview"),
}
