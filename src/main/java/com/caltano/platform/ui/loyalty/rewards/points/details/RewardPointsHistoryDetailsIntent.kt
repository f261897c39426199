/*
 * Serializable intents for pressing a challenge or a reward on this details screen, each
 * identified only by a string id.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class RewardPointsHistoryDetailsIntent : Intent {
    @Serializable
    data class OnChallengePressed(val id: String) : RewardPointsHistoryDetailsIntent()
    @Serializable
    data class OnRewardPressed(val id: String) : RewardPointsHistoryDetailsIntent()
}
