/*
 * Represents the "product_tap" event, which records a tap on a product together with its category,
 * list position, pricing and flags. The constructor turns the arguments into the attribute map for
 * AnalyticsEvent, converting position to text, and stores each argument as a property. equals,
 * hashCode and toString all read those properties rather than the map.
 */
package com.caltano.platform.framework.log

/**
 * Event "product_tap". The eight non-null fields are always sent. briveTecPageId, ecomEnabled
 * and fulfillmentMethod are sent only when non-null.
 */
public class ProductTap : AnalyticsEvent {
    public val productId: String
    public val categoryId: String
    public val position: Int
    public val priceDiscounted: String
    public val flagType: String
    public val sponsoredProduct: String
    public val tapType: String
    public val price: String
    public val briveTecPageId: String?
    public val ecomEnabled: String?
    public val fulfillmentMethod: String?

    public constructor(
        productId: String,
        categoryId: String,
        position: Int,
        priceDiscounted: String,
        flagType: String,
        sponsoredProduct: String,
        tapType: String,
        price: String,
        briveTecPageId: String?,
        ecomEnabled: String?,
        fulfillmentMethod: String? = null
    ) : super(
        "product_tap",
        buildMap {
            put(key = "productId", value = productId)
            put(key = "categoryId", value = categoryId)
            // The map holds only strings, so the Int position is stored as its decimal text; for
            // example, 3 becomes "3". The property itself keeps the Int.
            put(key = "position", value = position.toString())
            put(key = "priceDiscounted", value = priceDiscounted)
            put(key = "flagType", value = flagType)
            put(key = "sponsoredProduct", value = sponsoredProduct)
            put(key = "tapType", value = tapType)
            put(key = "price", value = price)
            if (briveTecPageId != null) put(key = "briveTecPageId", value = briveTecPageId)
            if (ecomEnabled != null) put(key = "ecomEnabled", value = ecomEnabled)
            // fulfillmentMethod defaults to null, so callers that omit it produce a map without
            // this key.
            if (fulfillmentMethod != null) put(key = "fulfillmentMethod", value = fulfillmentMethod)
        }
    ) {
        this.productId = productId
        this.categoryId = categoryId
        this.position = position
        this.priceDiscounted = priceDiscounted
        this.flagType = flagType
        this.sponsoredProduct = sponsoredProduct
        this.tapType = tapType
        this.price = price
        this.briveTecPageId = briveTecPageId
        this.ecomEnabled = ecomEnabled
        this.fulfillmentMethod = fulfillmentMethod
    }

    override fun equals(other: Any?): Boolean {
        // Every one of the eleven properties must match, including the three nullable ones, where
        // two nulls count as equal.
        return this === other ||
                other is ProductTap &&
                productId == other.productId &&
                categoryId == other.categoryId &&
                position == other.position &&
                priceDiscounted == other.priceDiscounted &&
                flagType == other.flagType &&
                sponsoredProduct == other.sponsoredProduct &&
                tapType == other.tapType &&
                price == other.price &&
                briveTecPageId == other.briveTecPageId &&
                ecomEnabled == other.ecomEnabled &&
                fulfillmentMethod == other.fulfillmentMethod
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + categoryId.hashCode()
        // An Int's hash is its own value, so position is added directly without calling hashCode.
        result = 31 * result + position
        result = 31 * result + priceDiscounted.hashCode()
        result = 31 * result + flagType.hashCode()
        result = 31 * result + sponsoredProduct.hashCode()
        result = 31 * result + tapType.hashCode()
        result = 31 * result + price.hashCode()
        // Each nullable property contributes 0 when null, which keeps the hash in line with
        // equals.
        result = 31 * result + (briveTecPageId?.hashCode() ?: 0)
        result = 31 * result + (ecomEnabled?.hashCode() ?: 0)
        // flyerType is always null and contributes 0
        result = 31 * result
        // The bare multiply above shifts this term by one more factor of 31. Reordering or
        // removing steps changes the hash values but not their consistency with equals.
        result = 31 * result + (fulfillmentMethod?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists the properties in declaration order, with flyerType inserted as a literal null
        // before fulfillmentMethod.
        return "ProductTap(productId=$productId, categoryId=$categoryId, position=$position, priceDiscounted=$priceDiscounted, flagType=$flagType, sponsoredProduct=$sponsoredProduct, tapType=$tapType, price=$price, briveTecPageId=$briveTecPageId, ecomEnabled=$ecomEnabled, flyerType=null, fulfillmentMethod=$fulfillmentMethod)"
    }
}
