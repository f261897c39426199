/*
 * Holds the deal details screen's state, pairing the shared common and child view state with the
 * requested dealId and a nullable deal that is null whenever no deal is held.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails

import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class DealDetailModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val dealId: String,
    val deal: Deal?
) : CompositeStateCommon {

    /**
     * Replaces only the two shared fields via the data class copy, keeping dealId and deal
     * unchanged; callers must cast the Any result back.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): Any {
        return this.copy(
            commonState = common,
            childrenViewState = childrenViewState
        )
    }
}
