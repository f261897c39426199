/*
 * Defines the closed set of outward events for the challenge list composite; because the class is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class ChallengeListCompositeExternalEvent : ExternalEvent {
    /**
     * Has no payload, so every press is the same, equal instance.
     */
    data object DidPressStoreSelector : ChallengeListCompositeExternalEvent()
    data class DidClickChallengeViewReward(
        val rewardId: String
    ) : ChallengeListCompositeExternalEvent()
    data class DidSelectChallenge(
        val challengeId: String
    ) : ChallengeListCompositeExternalEvent()
    data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : ChallengeListCompositeExternalEvent()
}
