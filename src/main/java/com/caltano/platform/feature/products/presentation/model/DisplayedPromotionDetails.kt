/*
 * Promotion text plus optional qualification and validity details, with value equality over all
 * three fields. The hash starts from promo and folds in each later field with the factor 31, so
 * instances that are equal always hash alike.
 */
package com.caltano.platform.feature.products.presentation.model

public class DisplayedPromotionDetails(
    public val promo: String,
    public val qualificationInfo: String?,
    public val validityInfo: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayedPromotionDetails) return false
        if (this.promo != other.promo) return false
        if (this.qualificationInfo != other.qualificationInfo) return false
        if (this.validityInfo != other.validityInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = promo.hashCode()
        // Null details add 0, so promo "A" with both details null hashes to 65 * 31 * 31 = 62465.
        result = 31 * result + (qualificationInfo?.hashCode() ?: 0)
        result = 31 * result + (validityInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DisplayedPromotionDetails(" +
                "promo=$promo, " +
                "qualificationInfo=$qualificationInfo, " +
                "validityInfo=$validityInfo)"
}
