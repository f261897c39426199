/*
 * Holds a points balance with its display texts and a cash-redemption flag fixed to true, as a
 * plain class with its own equals, hashCode and toString.
 */
package com.caltano.platform.domain.loyalty.models.rewards

class RewardPointsBalance(
    val pointsBalance: Int,
    val pointsBalanceText: String,
    val pointsAsCashbackBalanceText: String,
    val minimumPointsRedemptionText: String,
    val totalCashoutBalanceText: String
) {
    // Cash redemption is always enabled
    val canRedeemCash: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardPointsBalance) return false
        // Compares the five constructor values but not canRedeemCash; this matches hashCode only
        // because that getter always returns true.
        return pointsBalance == other.pointsBalance &&
            pointsBalanceText == other.pointsBalanceText &&
            pointsAsCashbackBalanceText == other.pointsAsCashbackBalanceText &&
            minimumPointsRedemptionText == other.minimumPointsRedemptionText &&
            totalCashoutBalanceText == other.totalCashoutBalanceText
    }

    override fun hashCode(): Int {
        var result = pointsBalance.hashCode()
        // canRedeemCash always returns true, so this step only mixes in a constant, and equal
        // balances still hash alike.
        result = result * 31 + canRedeemCash.hashCode()
        result = result * 31 + pointsBalanceText.hashCode()
        result = result * 31 + pointsAsCashbackBalanceText.hashCode()
        result = result * 31 + minimumPointsRedemptionText.hashCode()
        result = result * 31 + totalCashoutBalanceText.hashCode()
        return result
    }

    /**
     * Lists the computed canRedeemCash too, so the output shows six values, not just the five
     * constructor arguments.
     */
    override fun toString(): String =
        "RewardPointsBalance(pointsBalance=$pointsBalance, canRedeemCash=$canRedeemCash, " +
            "pointsBalanceText=$pointsBalanceText, pointsAsCashbackBalanceText=$pointsAsCashbackBalanceText, " +
            "minimumPointsRedemptionText=$minimumPointsRedemptionText, " +
            "totalCashoutBalanceText=$totalCashoutBalanceText)"
}
