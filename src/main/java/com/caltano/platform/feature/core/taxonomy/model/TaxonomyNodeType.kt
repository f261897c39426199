package com.caltano.platform.feature.core.taxonomy.model

/**
 * What a taxonomy node leads to: products, coupons, or something the app doesn't know.
 */
public enum class TaxonomyNodeType {
    Product,
    Coupon,
    Unknown,
    ;

    /**
     * Declares no members, so it carries no state or behaviour.
     */
    public companion object
}
