/*
 * Holds the screen's model state: the framework's common and child state, the coupon IDs taken
 * from the arguments, and the forceRerender flag that the delayed update after activation sets.
 */
package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class ViewAllCouponsModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val couponIds: List<String>,
    val forceRerender: Boolean,
) : CompositeStateCommon {
    /**
     * Replaces only the two framework-owned fields, so couponIds and forceRerender keep their
     * current values.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ViewAllCouponsModelState {
        return copy(
            commonState = common,
            childrenViewState = childrenViewState,
        )
    }
}
