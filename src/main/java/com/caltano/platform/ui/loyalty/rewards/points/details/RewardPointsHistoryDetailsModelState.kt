/*
 * Holds the state of the points-history details screen: the shared common state, the id of the
 * transaction being shown, and its loaded details, which may be null.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class RewardPointsHistoryDetailsModelState(
    override val commonState: CommonState,
    val transactionId: String,
    val rewardTransaction: RewardTransactionDetails?,
) : StateCommon {
    /**
     * Lets shared MVI code swap only the common state, while copy keeps the id and the transaction
     * as they are.
     */
    override fun copyCommon(commonState: CommonState): RewardPointsHistoryDetailsModelState {
        return copy(commonState = commonState)
    }
}
