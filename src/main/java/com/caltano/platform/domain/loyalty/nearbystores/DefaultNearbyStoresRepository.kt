/*
 * Builds two DataFetchDelegate instances for nearby-store lookups, one keyed by challenge and one
 * by reward, each with a remote fetch, a local fetch and a store lambda. Each lambda unpacks one
 * input value into the same arguments, so the store call writes remote output under the same key
 * the local fetch reads. Both delegates share one remote source but use separate local sources.
 */
package com.caltano.platform.domain.loyalty.nearbystores

import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresRemoteDataSource
import com.caltano.platform.data.loyalty.nearbystores.InMemoryChallengesChallengeNearbyStoresLocalDataSource
import com.caltano.platform.data.loyalty.nearbystores.InMemoryRewardNearbyStoresLocalDataSource
import com.caltano.platform.framework.data.dfd.DataFetchDelegate

/**
 * Keeps no state beyond its data sources, so callers use whichever delegate matches their input
 * type.
 */
class DefaultNearbyStoresRepository(
    private val remoteDataSource: DefaultNearbyStoresRemoteDataSource,
    private val challengeLocalDataSource: InMemoryChallengesChallengeNearbyStoresLocalDataSource,
    private val rewardLocalDataSource: InMemoryRewardNearbyStoresLocalDataSource
) {
    // Input is (challengeId, latitude, longitude)
    val challengeFetchDelegate =
        DataFetchDelegate(
            remoteFetch = { input: Triple<String, Float, Float> -> remoteDataSource.getNearbyStoresForChallenge(input.first, input.second, input.third)},
            localFetch = { input: Triple<String, Float, Float> -> challengeLocalDataSource.getNearbyStores(input.first, input.second, input.third) },
            store = { input: Triple<String, Float, Float>, output -> challengeLocalDataSource.updateNearbyStores(input.first, input.second, input.third, output) }
        )

    /**
     * Unlike the challenge delegate, the customer id goes into every remote, local and store call
     * along with position.
     */
    internal val rewardFetchDelegate =
        DataFetchDelegate(
            remoteFetch = { input: NearbyStoresForRewardParams -> remoteDataSource.getNearbyStoresForReward(input.rewardInternalId, input.customerId, input.latitude, input.longitude)},
            localFetch = { input: NearbyStoresForRewardParams -> rewardLocalDataSource.getNearbyStores(input.rewardInternalId, input.customerId, input.latitude, input.longitude) },
            store = { input: NearbyStoresForRewardParams, output -> rewardLocalDataSource.updateNearbyStores(input.rewardInternalId, input.customerId, input.latitude, input.longitude, output) }
        )

    /**
     * Named fields replace a Triple because the reward key has four parts, and as a data class it
     * compares by all four values.
     */
    internal data class NearbyStoresForRewardParams(
        val rewardInternalId: String,
        val customerId: String,
        val latitude: Float,
        val longitude: Float
    )
}
