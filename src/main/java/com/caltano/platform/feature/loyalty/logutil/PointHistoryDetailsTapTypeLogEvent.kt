package com.caltano.platform.feature.loyalty.logutil

/**
 * The kind of points-history row that was tapped, as the tap event sends it.
 */
public enum class PointHistoryDetailsTapTypeLogEvent(public val value: String) {
    ChallengeCompleted("challenge_completed"),
    InStorePurchase("in_store_purchase"),
    PointsCashout("points_cashout"),
    PointsExpired("points_expired"),
    ReceiptScanned("receipt_scanned"),
    RewardPurchased("reward_purchased"),
    SupportAdjustment("support_adjustment"),
    Unknown("unknown"),
}
