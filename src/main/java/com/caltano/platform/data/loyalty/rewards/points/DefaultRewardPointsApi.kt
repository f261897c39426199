/*
 * Holds the two loyalty route APIs, rewards and wallet, for the reward points data layer.
 */
package com.caltano.platform.data.loyalty.rewards.points

import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRoutesApi

class DefaultRewardPointsApi(
    val rewardRoutesAPi: RewardsRoutesApi,
    val walletRoutesApi: DaldaVanRoutesApi,
)
