/*
 * Bundles the challenges routes client and the rewards routes client into one holder object.
 */
package com.caltano.platform.data.loyalty.nearbystores

import com.caltano.platform.swiftlyservice.loyalty.api.ChallengesRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRoutesApi

class DefaultNearbyStoresApi(
    val challengesRoutesApi: ChallengesRoutesApi,
    val rewardsRoutesApi: RewardsRoutesApi,
)
