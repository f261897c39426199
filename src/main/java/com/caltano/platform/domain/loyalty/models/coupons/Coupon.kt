/*
 * A coupon as a set of read-only properties, with value equality written out by hand instead of
 * through a data class. Equality, hashing and the string form all cover the same seventeen
 * properties, so coupons built from identical inputs work alike as map keys or set members. copy
 * gives a coupon that differs only in state and leaves this one unchanged.
 */
package com.caltano.platform.domain.loyalty.models.coupons

public class Coupon(
    public val id: String,
    public val image: String,
    public val thumbnail: String,
    public val state: CouponState,
    public val tag: CouponTag?,
    public val categories: List<CouponCategory>,
    public val brand: String,
    public val value: String,
    public val description: String,
    public val summary: String,
    public val expirationDate: String,
    public val expirationDateDisplayOverride: String?,
    public val redeemedDate: String?,
    public val termsAndConditions: String,
    public val displayValue: String,
    public val clippingId: String,
    public val storeExclusionStatus: StoreExclusionStatus,
) {
    /**
     * Takes only a new state and carries every other property over as is, including the same
     * categories list. No constructor parameter has a default, so a property added to the class
     * must be passed here as well, or this call will not compile.
     */
    public fun copy(state: CouponState): Coupon {
        return Coupon(
            id = id,
            image = image,
            thumbnail = thumbnail,
            state = state,
            tag = tag,
            categories = categories,
            brand = brand,
            value = value,
            description = description,
            summary = summary,
            expirationDate = expirationDate,
            expirationDateDisplayOverride = expirationDateDisplayOverride,
            redeemedDate = redeemedDate,
            termsAndConditions = termsAndConditions,
            displayValue = displayValue,
            clippingId = this.clippingId,
            storeExclusionStatus = this.storeExclusionStatus
        )
    }

    /**
     * Checks the properties in declaration order and stops at the first mismatch. categories is
     * compared element by element in list order, so coupons whose categories match but come in a
     * different order are unequal. Any property added here must also go into hashCode, so that
     * equal coupons get the same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (thumbnail != other.thumbnail) return false
        if (state != other.state) return false
        if (tag != other.tag) return false
        if (categories != other.categories) return false
        if (brand != other.brand) return false
        if (value != other.value) return false
        if (description != other.description) return false
        if (summary != other.summary) return false
        if (expirationDate != other.expirationDate) return false
        if (expirationDateDisplayOverride != other.expirationDateDisplayOverride) return false
        if (redeemedDate != other.redeemedDate) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (displayValue != other.displayValue) return false
        if (clippingId != other.clippingId) return false
        if (storeExclusionStatus != other.storeExclusionStatus) return false

        return true
    }

    /**
     * Folds the hashes in equals' order as 31 * result + hash, and Int overflow wraps silently. A
     * nullable property that is null adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + (expirationDateDisplayOverride?.hashCode() ?: 0)
        result = 31 * result + (redeemedDate?.hashCode() ?: 0)
        result = 31 * result + termsAndConditions.hashCode()
        result = 31 * result + displayValue.hashCode()
        result = 31 * result + clippingId.hashCode()
        result = 31 * result + storeExclusionStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "Coupon(id=$id, image=$image, thumbnail=$thumbnail, state=$state, tag=$tag, categories=$categories, brand=$brand, value=$value, description=$description, summary=$summary, expirationDate=$expirationDate, expirationDateDisplayOverride=$expirationDateDisplayOverride, redeemedDate=$redeemedDate, termsAndConditions=$termsAndConditions, displayValue=$displayValue, clippingId=$clippingId, storeExclusionStatus=$storeExclusionStatus)"
    }
}
