/*
 * Model state for a composite reward-details screen. It pairs the common state and the children's
 * view state with a nullable selected store id.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class RewardDetailsCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val selectedStoreId: String?,
) : CompositeStateCommon {
    /**
     * Swaps in new common and child view state through the data class copy, so selectedStoreId
     * carries over unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): RewardDetailsCompositeModelState = copy(commonState = common, childrenViewState = childrenViewState)
}
