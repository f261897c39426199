/*
 * Bundles a points balance with a transaction history and an expiring-soon list, giving value
 * equality: two instances match only when the balance and both lists match element by element and
 * in order.
 */
package com.caltano.platform.domain.loyalty.models.rewards

import java.util.ArrayList

class RewardPointsHistory(
    val pointsBalance: Int,
    val historyList: ArrayList<RewardTransactionDetails>,
    val expiringSoonList: ArrayList<ExpiringSoonPoints>,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is RewardPointsHistory -> pointsBalance == other.pointsBalance &&
                historyList == other.historyList &&
                expiringSoonList == other.expiringSoonList
        else -> false
    }

    /**
     * Folds the three fields with multiplier 31; empty lists hash to 1, so a balance of 5 gives
     * (5*31+1)*31+1 = 4837, and Int overflow wraps silently.
     */
    override fun hashCode(): Int = pointsBalance.hashCode().times(31).plus(historyList.hashCode()).times(31).plus(expiringSoonList.hashCode())

    override fun toString(): String = "RewardPointsHistory(" +
            "pointsBalance=$pointsBalance, " +
            "historyList=$historyList, " +
            "expiringSoonList=$expiringSoonList" +
            ")"
}
