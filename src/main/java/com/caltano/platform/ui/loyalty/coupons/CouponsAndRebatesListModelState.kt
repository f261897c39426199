/*
 * Holds the combined list's state: shared common and children view state plus optional display
 * mode, ad placement, and coupon and rebate list states.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState

/**
 * All four list-specific fields are nullable, so readers must handle each one being absent.
 */
public data class CouponsAndRebatesListModelState(
    public override val commonState: CommonState,
    public override val childrenViewState: CommonViewState,
    public val dataDisplayMode: CouponsAndRebatesListDataDisplayMode?,
    public val adPlacementViewState: SwiftlyAdPlacementViewState?,
    public val couponsListViewState: CouponsListViewState?,
    public val rebatesListViewState: RebatesListViewState?,
) : CompositeStateCommon {

    /**
     * The data class copy changes only the two shared fields, and every other field carries over
     * unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): CouponsAndRebatesListModelState = copy(commonState = common, childrenViewState = childrenViewState)
}
