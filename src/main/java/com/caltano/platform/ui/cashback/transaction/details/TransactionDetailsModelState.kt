/*
 * Transaction details screen state: the shared common state plus the transaction id, activity
 * type, activity details, and shopper email and loyalty id, each defaulting to null.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.feature.core.cashback.models.RebateActivityDisplay
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class TransactionDetailsModelState(
    override val commonState: CommonState,
    val transactionId: String? = null,
    val activityType: RebateActivityType? = null,
    val activityDetails: RebateActivityDisplay? = null,
    val shopperAccountEmail: String? = null,
    val shopperAccountLoyaltyId: String? = null,
) : StateCommon {

    /**
     * Returns a copy with only commonState replaced; every other field carries over unchanged.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
