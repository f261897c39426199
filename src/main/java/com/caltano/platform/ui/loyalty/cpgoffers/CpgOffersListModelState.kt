/*
 * Holds the CPG offers list's state: the rebates, where they were fetched from, and a badge flag,
 * plus the shared common and child view state that the composite-state contract updates.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class CpgOffersListModelState(
    val cpgOffers: List<Rebate>?,
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val fetchSource: CpgOfferSource,
    val showBadge: Boolean,
) : CompositeStateCommon {
    /**
     * Uses the data-class copy, so only the two shared fields change, while cpgOffers, fetchSource
     * and showBadge carry over unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): CpgOffersListModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
