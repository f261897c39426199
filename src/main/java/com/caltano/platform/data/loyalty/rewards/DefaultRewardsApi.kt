/*
 * Groups the six loyalty route clients into one holder, so the remote data source takes a single
 * dependency. Each property is one route family, and the class only carries them without adding
 * any behavior of its own.
 */
package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsConsumedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsExpiredRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsIssuedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRedeemRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRoutesApi

class DefaultRewardsApi(
    val walletRewardsApi: DaldaVanRoutesApi,
    val issuedRewardsApi: RewardsIssuedRoutesApi,
    val consumedRewardsApi: RewardsConsumedRoutesApi,
    val expiredRewardsApi: RewardsExpiredRoutesApi,
    val redeemedRewardsApi: RewardsRedeemRoutesApi,
    val rewardsApi: RewardsRoutesApi,
)
