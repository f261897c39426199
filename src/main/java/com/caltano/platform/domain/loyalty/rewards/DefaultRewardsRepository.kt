/*
 * Caches and serves loyalty rewards by pairing a remote source with an in-memory local source. The
 * active, used, expired and single-reward reads each go through a DataFetchDelegate, which is
 * given a remote call, a cache read and a cache write, and receives the caller's key and
 * forceFetch flag. Activation and available-reward loads call the remote source directly and write
 * to the cache in their doOnSuccess blocks. rewardPointsFlow and rewardsByIdsFlow only read the
 * shared local source, so they reflect whatever the other calls last stored.
 */
package com.caltano.platform.domain.loyalty.rewards

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.domain.loyalty.models.rewards.RewardsWithPoints
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own beyond the two sources and the four delegates built from them.
 */
class DefaultRewardsRepository(
    private val localDataSource: InMemoryRewardsLocalDataSource,
    private val remoteDataSource: DefaultRewardsRemoteDataSource,
) {
    /**
     * The cache read and the cache write ignore the customer id, so one cache holds active rewards
     * whichever customer was fetched last. Stored lists are tagged RewardState.ACTIVE.
     */
    private val activeRewardsDelegate =
        DataFetchDelegate(
            remoteFetch = { customerId: String -> remoteDataSource.getActiveRewards(customerId) },
            localFetch = { _: String -> localDataSource.getActiveRewards() },
            store = { _: String, rewardOutcomes -> localDataSource.updateRewardsList(rewardOutcomes, RewardState.ACTIVE) },
        )

    /**
     * Same shape as the active delegate, but the stored lists are tagged RewardState.USED.
     */
    private val usedRewardsDelegate =
        DataFetchDelegate(
            remoteFetch = { customerId: String -> remoteDataSource.getUsedRewards(customerId) },
            localFetch = { _: String -> localDataSource.getUsedRewards() },
            store = { _: String, rewardOutcomes -> localDataSource.updateRewardsList(rewardOutcomes, RewardState.USED) },
        )

    /**
     * Same shape as the active delegate, but the stored lists are tagged RewardState.EXPIRED.
     */
    private val expiredRewardsDelegate =
        DataFetchDelegate(
            remoteFetch = { customerId: String -> remoteDataSource.getExpiredRewards(customerId) },
            localFetch = { _: String -> localDataSource.getExpiredRewards() },
            store = { _: String, rewardOutcomes -> localDataSource.updateRewardsList(rewardOutcomes, RewardState.EXPIRED) },
        )

    /**
     * The key is a (customerId, rewardId) pair. Only the remote call uses the customer id, and
     * cached rewards are looked up by reward id alone.
     */
    private val rewardByIdDelegate =
        DataFetchDelegate(
            remoteFetch = { (customerId, rewardId): Pair<String, String> -> remoteDataSource.getRewardById(customerId, rewardId) },
            localFetch = { (_, rewardId): Pair<String, String> -> localDataSource.getRewardById(rewardId) },
            store = { _: Pair<String, String>, reward -> localDataSource.updateIndividualReward(reward) },
        )

    /** The cached wallet points summary; the interactor reads its balance. */
    val rewardPointsFlow: Flow<DaldaVanInfo?> = localDataSource.walletInfoFlow

    /**
     * Passes the key and flag unchanged to the active delegate.
     */
    suspend fun getActiveRewards(customerId: String, forceFetch: Boolean): Outcome<List<Reward>, Error> =
        activeRewardsDelegate.fetch(customerId, forceFetch)

    suspend fun getUsedRewards(customerId: String, forceFetch: Boolean): Outcome<List<Reward>, Error> =
        usedRewardsDelegate.fetch(customerId, forceFetch)

    suspend fun getExpiredRewards(customerId: String, forceFetch: Boolean): Outcome<List<Reward>, Error> =
        expiredRewardsDelegate.fetch(customerId, forceFetch)

    /**
     * Packs the two ids into the delegate's pair key.
     */
    suspend fun getRewardById(customerId: String, rewardId: String, forceFetch: Boolean): Outcome<Reward, Error> =
        rewardByIdDelegate.fetch(customerId to rewardId, forceFetch)

    /** The cached rewards with the given ids, in their order; ids not cached are left out. */
    fun rewardsByIdsFlow(rewardIds: List<String>): Flow<List<Reward>> =
        localDataSource.rewardsFlow.map { rewardIds.rewardsByIds(it) }

    /**
     * Shares the active delegate with getActiveRewards, so a count and a list read go through the
     * same cache. An empty list gives a count of 0.
     */
    suspend fun getActiveRewardsCount(
        customerId: String,
        forceFetch: Boolean,
    ): Outcome<Int, Error> = activeRewardsDelegate.fetch(customerId, forceFetch).mapSuccess { it.size }

    /**
     * The cache is written only when the remote activation succeeds, and it is given the remote
     * result under the caller's rewardId.
     */
    suspend fun activateReward(
        customerId: String,
        rewardId: String,
    ): Outcome<ActivatedRewardResult, Error> =
        remoteDataSource
            .activateReward(customerId, rewardId)
            .doOnSuccess { activatedReward ->
                // Store in memory cache
                localDataSource.activateReward(rewardId, activatedReward)
            }

    /**
     * Stores the list as AVAILABLE with false as the last argument. The carousel variant passes
     * true.
     */
    suspend fun getAllAvailableRewards(
        customerId: String,
        useCarousel: Boolean,
    ): Outcome<RewardsWithPoints, Error> =
        remoteDataSource
            .getAllAvailableRewards(customerId)
            .doOnSuccess { result: RewardsWithPoints ->
                // Cache the rewards
                localDataSource.updateRewardsList(result.rewards, RewardState.AVAILABLE, false)
                // The points in the same remote result are cached as well, after the rewards.
                localDataSource.updatePointsBalance(result.points)
            }

    suspend fun getAllAvailableRewardsCarousel(
        customerId: String,
        useCarousel: Boolean,
    ): Outcome<RewardsWithPoints, Error> =
        remoteDataSource
            .getAvailableRewardsCarousel(customerId)
            .doOnSuccess { result: RewardsWithPoints ->
                // Cache the rewards for carousel
                localDataSource.updateRewardsList(result.rewards, RewardState.AVAILABLE, true)
                // This call is the same as in getAllAvailableRewards; only the rewards call before
                // it differs, in its final flag.
                localDataSource.updatePointsBalance(result.points)
            }

    /**
     * Keeps the order of the requested ids and drops ids with no entry. For example, ids [a, x, b]
     * with only a and b cached give [a, b]. A repeated id yields the reward twice.
     */
    private fun List<String>.rewardsByIds(rewardsById: Map<String, Reward>): List<Reward> =
        mapNotNull { rewardId -> rewardsById[rewardId] }
}
