/*
 * Holds the immutable state of the CPG offer details screen, pairing offer data with the shared
 * common and child view state that the MVI framework replaces through the copyCommon overloads.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer

data class CpgOfferDetailsModelState(
    val cpgOffer: Rebate?,
    val offerId: String,
    val couponDetails: StatefulClippableOffer?,
    val showBadge: Boolean,
    val screenAttributes: Map<String, String>,
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {
    /**
     * Replaces both shared parts in one data-class copy and keeps every offer field; the result is
     * typed Any, so callers must cast it back.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }

    /**
     * Single-part overloads defer to the CompositeStateCommon defaults.
     */
    override fun copyCommon(common: CommonState): Any {
        return super.copyCommon(common)
    }

    override fun copyCommon(childrenViewState: CommonViewState): Any {
        return super.copyCommon(childrenViewState)
    }
}
