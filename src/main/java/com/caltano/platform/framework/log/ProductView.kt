package com.caltano.platform.framework.log

/**
 * Event "product_view". It carries the same fields as ProductDetailsView and ProductDetailsShare,
 * and briveTecPageId is sent only when non-null.
 */
public class ProductView : AnalyticsEvent {
    public val productId: String
    public val briveTecPageId: String?

    public constructor(productId: String, briveTecPageId: String?) : super(
        "product_view",
        buildMap {
            put(key = "productId", value = productId)
            if (briveTecPageId != null) put(key = "briveTecPageId", value = briveTecPageId)
        }
    ) {
        this.productId = productId
        this.briveTecPageId = briveTecPageId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ProductView &&
                productId == other.productId &&
                briveTecPageId == other.briveTecPageId
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // A null briveTecPageId contributes 0, which keeps the hash consistent with equals.
        result = 31 * result + (briveTecPageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductView(productId=$productId, briveTecPageId=$briveTecPageId)"
    }
}
