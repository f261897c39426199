/*
 * Defines the fixed set of loyalty-rewards navigation destinations. Each one carries the
 * ScreenName it reports through NavigationScreen, and the detail destinations also carry the id of
 * the item to show.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.rewards

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed class RewardsScreen(override val screenName: ScreenName) : NavigationScreen {
  data object AddedRewards : RewardsScreen(ScreenName.LoyaltyAddedRewards)
  data object RedeemedRewards : RewardsScreen(ScreenName.LoyaltyRedeemedRewards)
  /**
   * PointsHistory, RewardsHistory and PointsHistoryDetails report the same screen name as
   * RedeemedRewards.
   */
  data object PointsHistory : RewardsScreen(ScreenName.LoyaltyRedeemedRewards)
  data object RewardsHistory : RewardsScreen(ScreenName.LoyaltyRedeemedRewards)
  data object AllRewards : RewardsScreen(ScreenName.LoyaltyRewardCenter)
  data class PointsHistoryDetails(val transactionId: String) :
      RewardsScreen(ScreenName.LoyaltyRedeemedRewards)

  data class RewardDetails(val rewardId: String) : RewardsScreen(ScreenName.LoyaltyRewardDetail)
}
