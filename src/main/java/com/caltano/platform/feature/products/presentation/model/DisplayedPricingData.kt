/*
 * Price text with an optional promotion, compared and hashed field by field, so two instances with
 * equal price and promotion match.
 */
package com.caltano.platform.feature.products.presentation.model

public class DisplayedPricingData(
    public val price: String,
    public val promotion: DisplayedPromotionDetails?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayedPricingData) return false
        if (this.price != other.price) return false
        if (this.promotion != other.promotion) return false
        return true
    }

    override fun hashCode(): Int {
        var result = price.hashCode()
        // A null promotion adds 0, so price "1" with no promotion hashes to 31 * 49 = 1519.
        result = 31 * result + (promotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DisplayedPricingData(" +
                "price=$price, " +
                "promotion=$promotion)"
}
