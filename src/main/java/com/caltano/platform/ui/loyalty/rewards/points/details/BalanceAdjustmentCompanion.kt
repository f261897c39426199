/*
 * Exposes BalanceAdjustmentSerializer as BalanceAdjustment's serializer through a serializer()
 * function.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

public object BalanceAdjustmentCompanion {
    public fun serializer(): kotlinx.serialization.KSerializer<RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment> = BalanceAdjustmentSerializer
}
