/*
 * Holds the screen-level state: the optional screen coupon state and list view state, beside the
 * shared common and children view state.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

/**
 * Both screen-specific fields are nullable and are never changed by copyCommon.
 */
public data class CouponsAndRebatesListScreenModelState(
    public val screenCouponState: CouponsAndRebatesListState?,
    public val couponsAndRebatesListViewState: CouponsAndRebatesListViewState?,
    public override val commonState: CommonState,
    public override val childrenViewState: CommonViewState,
) : CompositeStateCommon {

    /**
     * Returns a copy with only commonState and childrenViewState replaced.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): CouponsAndRebatesListScreenModelState = copy(commonState = common, childrenViewState = childrenViewState)
}
