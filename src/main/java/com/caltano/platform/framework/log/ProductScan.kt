/*
 * Represents the "product_scan" event. productId and barcodeValue are both required and always
 * written to the attribute map, and together they define equality and the hash.
 */
package com.caltano.platform.framework.log

public class ProductScan : AnalyticsEvent {
    public val productId: String
    public val barcodeValue: String

    public constructor(productId: String, barcodeValue: String) : super(
        "product_scan",
        buildMap {
            put(key = "productId", value = productId)
            put(key = "barcodeValue", value = barcodeValue)
        }
    ) {
        this.productId = productId
        this.barcodeValue = barcodeValue
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ProductScan &&
                productId == other.productId &&
                barcodeValue == other.barcodeValue
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // Uses the usual 31-multiplier combination, so swapping the two values generally changes
        // the hash. For example, productId "a" and barcode "b" give 31*97+98 = 3105, while the
        // swapped pair gives 31*98+97 = 3135.
        result = 31 * result + barcodeValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductScan(productId=$productId, barcodeValue=$barcodeValue)"
    }
}
