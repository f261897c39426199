package com.caltano.platform.framework.log

public class ProductDetailsView : AnalyticsEvent {
    public val productId: String
    public val briveTecPageId: String?

    public constructor(productId: String, briveTecPageId: String?) : super(
        "product_details_view", buildMap {
            put(key = "productId", value = productId)
            // Omitted when null, so receivers see no briveTecPageId key for events without
            // one.
            if (briveTecPageId != null) put(key = "briveTecPageId", value = briveTecPageId)
        }
    ) {
        this.productId = productId
        this.briveTecPageId = briveTecPageId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ProductDetailsView &&
                productId == other.productId &&
                briveTecPageId == other.briveTecPageId
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // Kotlin's hashCode extension on a nullable value returns 0 for null, so a null
        // briveTecPageId hashes the same way as in the other events here.
        result = 31 * result + briveTecPageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductDetailsView(productId=$productId, briveTecPageId=$briveTecPageId)"
    }
}
