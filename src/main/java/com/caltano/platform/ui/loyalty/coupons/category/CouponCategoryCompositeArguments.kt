/*
 * Holds the arguments for the coupon category composite screen: which category to start on, and
 * whether to override the hiding of an empty category.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.mvi.Arguments

public class CouponCategoryCompositeArguments(
    public val selectedCategoryId: String?,
    public val overrideHideEmptyCategory: Boolean,
) : Arguments {
    /**
     * Equality compares only the two constructor fields, matching what hashCode uses.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponCategoryCompositeArguments) return false
        if (this.selectedCategoryId != other.selectedCategoryId) return false
        if (this.overrideHideEmptyCategory != other.overrideHideEmptyCategory) return false
        return true
    }

    /**
     * A null selectedCategoryId hashes to 0. For example, null with true gives 0, then 0*31 = 0,
     * then 0*31 + 1231 = 1231.
     */
    public override fun hashCode(): Int {
        var result = selectedCategoryId.hashCode()
        // availableCategories is always null and hashes to 0
        result = result * 31
        result = result * 31 + overrideHideEmptyCategory.hashCode()
        return result
    }

    /**
     * The text always prints availableCategories=null, since no such field exists here.
     */
    public override fun toString(): String =
        "CouponCategoryCompositeArguments(selectedCategoryId=$selectedCategoryId, availableCategories=null, overrideHideEmptyCategory=$overrideHideEmptyCategory)"
}
