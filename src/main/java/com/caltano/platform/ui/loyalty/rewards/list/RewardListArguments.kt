/*
 * Holds the arguments for one reward list: which rewards to show, how to lay them out (grid by
 * default) and how its data is fetched.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode

data class RewardListArguments(
  val listType: ListType,
  val dataDisplayMode: RewardsListDataDisplayMode = RewardsListDataDisplayMode.GRID,
  val dataFetchMode: RewardsListDataFetchMode,
) : Arguments {
  /**
   * Each of the three kinds maps to its own navigation title in the composite.
   */
  sealed class ListType {
    data object AvailableRewards : ListType()
    data object ActivatedRewards : ListType()
    data object RedeemedRewards : ListType()
  }
}
