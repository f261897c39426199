/*
 * View state that the composite category screen renders. It pairs the common view state with the
 * screen-level view state, and uses value equality so two states holding equal parts count as the
 * same.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public class CouponCategoryCompositeViewState(
    public override val commonViewState: CommonViewState,
    public override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<CouponCategoryCompositeViewState> {
    /**
     * Two states are equal only when both parts are equal. A change in either part therefore makes
     * a new state differ from the previous one.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponCategoryCompositeViewState) return false
        if (this.commonViewState != other.commonViewState) return false
        if (this.commonScreenViewState != other.commonScreenViewState) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier combination over the same two fields that equals compares, so
     * equal states hash the same.
     */
    public override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = result * 31 + commonScreenViewState.hashCode()
        return result
    }

    public override fun toString(): String =
        "CouponCategoryCompositeViewState(commonViewState=$commonViewState, commonScreenViewState=$commonScreenViewState)"
}
