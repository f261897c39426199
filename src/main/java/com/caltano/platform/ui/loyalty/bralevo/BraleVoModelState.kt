/*
 * Holds this screen's model state: coupon id, rebate and button flags, the nullable offer details,
 * sign-in and receipt-lock flags, and shopper account details, beside the shared common state.
 */
package com.caltano.platform.ui.loyalty.bralevo

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer

internal data class BraleVoModelState(
    override val commonState: CommonState,
    val authenticationRequired: Boolean,
    val couponDetails: StatefulClippableOffer?,
    val couponId: String?,
    val isRebate: Boolean,
    val useGlobalCtaButton: Boolean,
    val isReceiptSubmissionLocked: Boolean,
    val shopperAccountEmail: String?,
    val shopperAccountLoyaltyId: String?
) : StateCommon {
    /**
     * Swaps in the new common state and keeps every other field as it was, through the data-class
     * copy.
     */
    override fun copyCommon(commonState: CommonState): BraleVoModelState =
        copy(commonState = commonState)
}
