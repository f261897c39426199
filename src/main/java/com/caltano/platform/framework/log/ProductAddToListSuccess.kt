/*
 * Represents the "product_add_to_list_success" analytics event as an immutable value. The
 * constructor builds the attribute map passed to AnalyticsEvent and keeps the same inputs as
 * properties, which equals, hashCode and toString then read.
 */
package com.caltano.platform.framework.log

/**
 * Analytics event "product_add_to_list_success". briveTecPageId is sent only when non-null, so
 * the attribute map has one or two entries.
 */
public class ProductAddToListSuccess : AnalyticsEvent {
    public val productId: String
    public val briveTecPageId: String?

    public constructor(productId: String, briveTecPageId: String?) : super(
        "product_add_to_list_success",
        buildMap {
            put(key = "productId", value = productId)
            if (briveTecPageId != null) put(key = "briveTecPageId", value = briveTecPageId)
        }
    ) {
        this.productId = productId
        this.briveTecPageId = briveTecPageId
    }

    override fun equals(other: Any?): Boolean {
        // Compares only the two properties. The attribute map held by AnalyticsEvent is not
        // consulted, although it is derived from the same values.
        return this === other ||
                other is ProductAddToListSuccess &&
                productId == other.productId &&
                briveTecPageId == other.briveTecPageId
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // flyerId is always null and contributes 0
        result = 31 * result
        // A null briveTecPageId contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (briveTecPageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductAddToListSuccess(productId=$productId, flyerId=null, briveTecPageId=$briveTecPageId)"
    }
}
