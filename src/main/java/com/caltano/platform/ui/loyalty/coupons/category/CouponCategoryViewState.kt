/*
 * Renderable state of the coupon category screen. It bundles the category picker's view state with
 * the common and screen-level view states. Equality and hashing cover all three parts, so a change
 * in any one of them yields a state that differs from the previous one.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState

/**
 * categoryPickerViewState is the only screen-specific part. The other two come from the shared
 * screen view state contract.
 */
public class CouponCategoryViewState(
    public val categoryPickerViewState: SwiftlyCategoryPickerViewState,
    public override val commonViewState: CommonViewState,
    public override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<CouponCategoryViewState> {
    /**
     * Fields are compared in declaration order. The result is false at the first part that
     * differs, and true only when all three match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponCategoryViewState) return false
        if (this.categoryPickerViewState != other.categoryPickerViewState) return false
        if (this.commonViewState != other.commonViewState) return false
        if (this.commonScreenViewState != other.commonScreenViewState) return false
        return true
    }

    /**
     * Folds the three hashes with a 31 multiplier, in the same order as the fields, so equal
     * states always produce equal hashes.
     */
    public override fun hashCode(): Int {
        var result = categoryPickerViewState.hashCode()
        result = result * 31 + commonViewState.hashCode()
        result = result * 31 + commonScreenViewState.hashCode()
        return result
    }

    /**
     * Lists all three parts in declaration order, each through its own toString.
     */
    public override fun toString(): String =
        "CouponCategoryViewState(categoryPickerViewState=$categoryPickerViewState, commonViewState=$commonViewState, commonScreenViewState=$commonScreenViewState)"
}
