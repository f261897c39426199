/*
 * Events the rewards history screen sends outward: the id of a tapped reward, or a tap on the
 * empty-state call to action.
 */
package com.caltano.platform.ui.loyalty.rewards.history

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class RewardsHistoryExternalEvent : ExternalEvent {
    data class DidClickReward(
        val rewardId: String
    ) : RewardsHistoryExternalEvent()

    data object DidClickEmptyStateCTA : RewardsHistoryExternalEvent()
}
