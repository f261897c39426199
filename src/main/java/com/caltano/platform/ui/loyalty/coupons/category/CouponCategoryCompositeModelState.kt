/*
 * Model state for the composite category screen: shared common state, the children's combined view
 * state, and its own screen view state.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

public data class CouponCategoryCompositeModelState(
    public override val commonState: CommonState,
    public override val childrenViewState: CommonViewState,
    public val commonScreenViewState: CommonScreenViewState,
) : CompositeStateCommon {
    /**
     * Replaces both the common state and the children's view state, and keeps
     * commonScreenViewState unchanged.
     */
    public override fun copyCommon(common: CommonState, childrenViewState: CommonViewState):
        CouponCategoryCompositeModelState = this.copy(commonState = common, childrenViewState =
        childrenViewState)
}
