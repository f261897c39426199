/*
 * Holds the arguments for the composite screen; unlike the child's arguments, the fetch mode here
 * must be the SelfManaged kind, and it is passed on to the reward list child.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode

data class RewardListCompositeArguments(
  val listType: RewardListArguments.ListType,
  val dataDisplayMode: RewardsListDataDisplayMode = RewardsListDataDisplayMode.GRID,
  val dataFetchMode: RewardsListDataFetchMode.SelfManaged,
) : Arguments
