/*
 * Exposes the remote reward points data source that DefaultRewardPointsInteractor calls directly.
 */
package com.caltano.platform.domain.loyalty.rewards.points

import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsRemoteDataSource

class DefaultRewardPointsRepository(
    val remoteDataSource: DefaultRewardPointsRemoteDataSource
)
