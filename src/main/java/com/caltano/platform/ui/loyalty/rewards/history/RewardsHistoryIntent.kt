/*
 * User actions the rewards history screen takes in: reward taps, per-reward visibility changes,
 * tab presses by id, and taps on the empty-state call to action.
 */
package com.caltano.platform.ui.loyalty.rewards.history

import com.caltano.platform.framework.mvi.Intent

sealed class RewardsHistoryIntent : Intent {
    data class OnRewardClicked(val rewardId: String) : RewardsHistoryIntent()
    data class OnViewEvent(val rewardId: String, val isVisible: Boolean) : RewardsHistoryIntent()
    data class OnTabPressed(
        val id: Int
    ) : RewardsHistoryIntent()
    data object OnEmptyStateCTAClicked : RewardsHistoryIntent()
}
