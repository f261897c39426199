/*
 * Gives callers a serializer() entry point that returns the shared RewardPurchaseSerializer object
 * for RewardPurchase values.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import kotlinx.serialization.KSerializer

public class RewardPurchaseCompanion {
    public fun serializer(): KSerializer<RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase> =
        RewardPurchaseSerializer
}
