/*
 * Represents the "quantity_stepper_tap" event, which carries a product's id, count and weight as
 * strings plus an optional fulfillment method. The constructor builds the attribute map and stores
 * the same four values for equals, hashCode and toString.
 */
package com.caltano.platform.framework.log

public class QuantityStepperTap : AnalyticsEvent {
    public val productId: String
    public val productCount: String
    public val productWeight: String
    public val fulfillmentMethod: String?

    public constructor(
        productId: String,
        productCount: String,
        productWeight: String,
        fulfillmentMethod: String?
    ) : super(
        "quantity_stepper_tap",
        buildMap {
            put(key = "productId", value = productId)
            put(key = "productCount", value = productCount)
            put(key = "productWeight", value = productWeight)
            // Unlike the nullable attributes of the other events here, this key is put even when
            // fulfillmentMethod is null, so the map always has four entries.
            put(key = "fulfillmentMethod", value = fulfillmentMethod)
        }
    ) {
        this.productId = productId
        this.productCount = productCount
        this.productWeight = productWeight
        this.fulfillmentMethod = fulfillmentMethod
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is QuantityStepperTap &&
                productId == other.productId &&
                productCount == other.productCount &&
                productWeight == other.productWeight &&
                fulfillmentMethod == other.fulfillmentMethod
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productCount.hashCode()
        result = 31 * result + productWeight.hashCode()
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so no ?. operator is needed
        // here.
        result = 31 * result + fulfillmentMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuantityStepperTap(productId=$productId, productCount=$productCount, productWeight=$productWeight, fulfillmentMethod=$fulfillmentMethod)"
    }
}
