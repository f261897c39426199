/*
 * Pricing shown for a product: an optional error, optional price data and a required template,
 * with hand-written equality, hashing and text output.
 */
package com.caltano.platform.feature.products.presentation.model

public class DisplayedPricing(
    public val error: DisplayedPricingError?,
    public val data: DisplayedPricingData?,
    public val template: DisplayedPricingTemplate,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayedPricing) return false
        // Error and template count as equal only when they are the very same instances, while data
        // is compared by value.
        if(this.error !== other.error) return false
        if (this.data != other.data) return false
        if(this.template !== other.template) return false
        return true
    }

    override fun hashCode(): Int {
        // Null error or data adds 0 to the hash.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + template.hashCode()
        return result
    }

    override fun toString(): String =
        "DisplayedPricing(" +
                "error=$error, " +
                "data=$data, " +
                "template=$template)"
}
