/*
 * Immutable arguments for the coupon category view model: the selected category id plus one flag.
 * They are compared by value, and equals and hashCode use the same two fields, so equal objects
 * hash alike.
 */
package com.caltano.platform.ui.loyalty.coupons.category;

import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class CouponCategoryArguments implements Arguments {
    public final String selectedCategoryId;
    public final boolean overrideHideEmptyCategory;

    public CouponCategoryArguments(String selectedCategoryId, boolean overrideHideEmptyCategory) {
        this.selectedCategoryId = selectedCategoryId;
        this.overrideHideEmptyCategory = overrideHideEmptyCategory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponCategoryArguments)) return false;

        CouponCategoryArguments that = (CouponCategoryArguments) o;
        // selectedCategoryId must be non-null here, because equals is called on it directly.
        return selectedCategoryId.equals(that.selectedCategoryId) &&
                overrideHideEmptyCategory == that.overrideHideEmptyCategory;
    }

    @Override
    public final int hashCode() {
        int result = selectedCategoryId.hashCode();
        // availableCategories is always null and adds nothing, so the multiplier is 31 * 31
        result = result * 961;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For an id hashing to 1 with the
        // flag true, the result is 1 * 961 + 1231 = 2192, and large id hashes wrap on int
        // overflow.
        result = result + Boolean.hashCode(overrideHideEmptyCategory);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CouponCategoryArguments(" +
                "selectedCategoryId=" + selectedCategoryId +
                ", availableCategories=" + null +
                ", overrideHideEmptyCategory=" + overrideHideEmptyCategory + ")";
    }
}
