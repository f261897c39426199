/*
 * Lists the events the reward list raises to its parent; the composite re-raises each one
 * unchanged as its own external event.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class RewardListExternalEvent : ExternalEvent {
  class DidClickReward(val rewardId: String) : RewardListExternalEvent()
  data object DidClickViewAll : RewardListExternalEvent()
  data object DidPressBack : RewardListExternalEvent()
}
