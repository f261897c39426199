/*
 * Represents the "product_list_load_attempt" event. The no-argument constructor fixes productId to
 * one constant, so every instance holds an identical one-entry attribute map.
 */
package com.caltano.platform.framework.log

public class ProductListLoadAttempt : AnalyticsEvent {
    public val productId: String

    public constructor() : super(
        "product_list_load_attempt",
        buildMap {
            put(key = "productId", value = "")
        }
    ) {
        this.productId = ""
    }

    override fun equals(other: Any?): Boolean {
        // Because productId is constant, any two instances are equal and share one hash code.
        return this === other ||
                other is ProductListLoadAttempt &&
                productId == other.productId
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // briveTecPageId is always null and contributes 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "ProductListLoadAttempt(productId=$productId, briveTecPageId=null)"
    }
}
