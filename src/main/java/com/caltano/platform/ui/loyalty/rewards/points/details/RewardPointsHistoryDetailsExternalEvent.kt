/*
 * Serializable events this details screen sends outward when the user clicks a reward or a
 * challenge.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class RewardPointsHistoryDetailsExternalEvent : ExternalEvent {
    /**
     * Carries only the reward's id, with no other reward data.
     */
    @Serializable
    data class DidClickReward(val id: String) : RewardPointsHistoryDetailsExternalEvent()

    @Serializable
    data class DidClickChallenge(val id: String) : RewardPointsHistoryDetailsExternalEvent()
}
