package com.caltano.platform.ui.loyalty.rewards.points

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
public sealed class RewardPointsHistoryExternalEvent : ExternalEvent {
    @Serializable
    public data class DidClickHistoryRow(val id: String): RewardPointsHistoryExternalEvent()
}
