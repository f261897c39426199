/*
 * Deprecated display model for one product. Its equality and hash cover all twelve constructor
 * fields, in constructor order. eligibilityCriteria has no default, so every caller must pass it,
 * though null is allowed. Pricing comparison goes through DisplayedPricing's own rules.
 */
package com.caltano.platform.feature.products.presentation.model

import com.caltano.platform.feature.core.products.model.ProductFlag

/**
 * Every use of this class draws a deprecation warning carrying this message.
 */
@Deprecated("This entity is outside the scope of catalogs")
public class DisplayedProduct(
    public val id: String,
    public val productFlag: ProductFlag?,
    public val images: List<String>,
    public val brand: String?,
    public val name: String,
    public val pricing: DisplayedPricing,
    public val inTheList: Boolean = false,
    public val description: String? = null,
    public val isSponsored: Boolean = false,
    public val hasCoupons: Boolean = false,
    public val aisle: String? = null,
    public val eligibilityCriteria: List<String>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayedProduct) return false
        if (this.id != other.id) return false
        if (this.productFlag != other.productFlag) return false
        if (this.images != other.images) return false
        if (this.brand != other.brand) return false
        if (this.name != other.name) return false
        // DisplayedPricing matches error and template by identity, so pricing built with distinct
        // template instances makes two otherwise identical products unequal.
        if(pricing != other.pricing) return false
        if (this.inTheList != other.inTheList) return false
        if (this.description != other.description) return false
        if (this.isSponsored != other.isSponsored) return false
        if (this.hasCoupons != other.hasCoupons) return false
        if (this.aisle != other.aisle) return false
        if (this.eligibilityCriteria != other.eligibilityCriteria) return false
        return true
    }

    /**
     * Starts from the id hash and, for each later field, multiplies by 31 and adds that field's
     * hash, so field order changes the result. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (productFlag?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + pricing.hashCode()
        // On the JVM, Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + (inTheList.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isSponsored.hashCode())
        result = 31 * result + (hasCoupons.hashCode())
        result = 31 * result + (aisle?.hashCode() ?: 0)
        result = 31 * result + (eligibilityCriteria?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DisplayedProduct(" +
                "id=$id, " +
                "productFlag=$productFlag, " +
                "images=$images, " +
                "brand=$brand, " +
                "name=$name, " +
                "pricing=$pricing, " +
                "inTheList=$inTheList, " +
                "description=$description, " +
                "isSponsored=$isSponsored, " +
                "hasCoupons=$hasCoupons, " +
                "aisle=$aisle, " +
                "eligibilityCriteria=$eligibilityCriteria)"
}
