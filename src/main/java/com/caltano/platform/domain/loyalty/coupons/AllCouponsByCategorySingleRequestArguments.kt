/*
 * Carries one caller's request for coupons in a single category. Equality and hashing are written
 * by hand over categoryId, limitPerCategory and selectedOrderingId, so two requests with the same
 * values compare equal and hash alike.
 */
package com.caltano.platform.domain.loyalty.coupons

class AllCouponsByCategorySingleRequestArguments(
    val categoryId: String?,
    val selectedOrderingId: String?,
    val limitPerCategory: Int?
){
    /**
     * Equal only when all three fields match, with null matching null. limit is not a field, so it
     * plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllCouponsByCategorySingleRequestArguments) return false

        if (categoryId != other.categoryId) return false
        if (limitPerCategory != other.limitPerCategory) return false
        if (selectedOrderingId != other.selectedOrderingId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null categoryId hashes as 0, and each later step multiplies by 31 before adding the
        // next field.
        var result = categoryId?.hashCode() ?: 0
        // slot for limit, which is always null
        result = 31 * result
        // Example: with all three fields null, the result stays 0 through every step.
        result = 31 * result + (limitPerCategory?.hashCode() ?: 0)
        result = 31 * result + (selectedOrderingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // limit is always printed as null, since the class holds no limit value.
        return "AllCouponsByCategorySingleRequestArguments(categoryId=$categoryId, limit=null, limitPerCategory=$limitPerCategory, selectedOrderingId=$selectedOrderingId)"
    }
}
