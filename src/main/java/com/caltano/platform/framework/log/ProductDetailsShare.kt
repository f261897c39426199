package com.caltano.platform.framework.log

public class ProductDetailsShare : AnalyticsEvent {
    public val productId: String
    public val briveTecPageId: String?

    public constructor(productId: String, briveTecPageId: String?) : super(
        "product_details_share",
        buildMap {
            put(key = "productId", value = productId)
            // A null briveTecPageId leaves the key out of the map entirely, rather than
            // mapping it to an empty or null value.
            if (briveTecPageId != null) put(key = "briveTecPageId", value = briveTecPageId)
        }
    ) {
        this.productId = productId
        this.briveTecPageId = briveTecPageId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ProductDetailsShare &&
                productId == other.productId &&
                briveTecPageId == other.briveTecPageId
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // A null briveTecPageId adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (briveTecPageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductDetailsShare(productId=$productId, briveTecPageId=$briveTecPageId)"
    }
}
