/*
 * An in-memory cache of the loyalty wallet summary and rewards, published as StateFlows. Each
 * reward object is stored once in a map keyed by internal id. Ordered id lists for the wallet,
 * available, active, used and expired groups record which rewards belong to each group and in what
 * order. List writers replace or extend an id list first, then call updateRewards, which drops map
 * entries that no list references and merges in the new rewards. Getters turn id lists back into
 * rewards, and every public method does its work inside singleThreadedContext.
 */
package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The id lists are plain vars rather than flows; every method that reads or writes them does so
 * within singleThreadedContext.
 */
class InMemoryRewardsLocalDataSource(
    private val singleThreadedContext: CoroutineContext
) : Clearable {

    /**
     * Null until updateDaldaVanInfo or activateReward sets it, and again after clear.
     */
    private val walletInfoState = MutableStateFlow<DaldaVanInfo?>(null)

    /**
     * A reward that appears in several id lists is still held once here.
     */
    private val rewardsState = MutableStateFlow<Map<RewardInternalId, Reward>>(mapOf())

    /** The cached wallet points summary, null until the wallet is loaded. */
    val walletInfoFlow: StateFlow<DaldaVanInfo?> = walletInfoState

    /** Every cached reward by its internal id. */
    val rewardsFlow: StateFlow<Map<RewardInternalId, Reward>> = rewardsState

    // List of ids, which allows us to query for the internal id in the reward list at the correct index and preserve order from the service for sorting/grouping

    // Wallet rewards
    private var walletRewardIds: List<RewardInternalId>? = null

    // Available rewards
    private var availableRewardIds: List<RewardInternalId>? = null

    // Active rewards
    private var activeRewardIds: List<RewardInternalId>? = null

    // Used rewards
    private var usedRewardIds: List<RewardInternalId>? = null

    // Expired rewards
    private var expiredRewardIds: List<RewardInternalId>? = null

    /**
     * Replaces the whole summary; updatePointsBalance only works after this has run.
     */
    suspend fun updateDaldaVanInfo(daldaVanInfo: DaldaVanInfo) {
        withContext(singleThreadedContext) {
            walletInfoState.value = daldaVanInfo
        }
    }

    suspend fun updatePointsBalance(pointsBalance: Int) {
        withContext(singleThreadedContext) {
            // If no summary is cached, run is never called and the value stays null, so the new
            // balance is discarded; otherwise only pointsBalance changes.
            walletInfoState.update { daldaVanInfo ->
                daldaVanInfo?.run {
                    copy(pointsBalance = pointsBalance)
                }
            }
        }
    }

    /**
     * walletRewardIds is replaced before updateRewards runs, so pruning sees the new wallet list.
     * A reward dropped from the wallet survives if another list still holds its id. Always returns
     * Success.
     */
    suspend fun updateWalletRewards(rewards: List<Reward>): Outcome<Unit, Error> {
        return withContext(singleThreadedContext) {
            val rewardInternalIds = rewards.map { it.internalId }

            val newRewards = rewards.associateBy { it.internalId }

            walletRewardIds = rewardInternalIds

            updateRewards(newRewards)
        }
    }

    /**
     * Inserts or overwrites the reward without pruning. The map update happens before the state
     * check, so it sticks even when Error.Cache is returned for states other than ACTIVE or USED.
     */
    suspend fun updateIndividualReward(reward: Reward): Outcome<RewardInternalId, Error> {
        return withContext(singleThreadedContext) {
            val rewardId = reward.internalId

            rewardsState.update {
                val newRewards = it.toMutableMap().apply {
                    this[rewardId] = reward
                }.toMap()

                newRewards
            }

            when (reward.state) {
                RewardState.ACTIVE -> {
                    // Appends only when the list is loaded and lacks the id: with [a, b], an
                    // ACTIVE c gives [a, b, c] and a repeated a leaves it unchanged. A null list
                    // stays null, so getActiveRewards still reports the cache as empty.
                    activeRewardIds = activeRewardIds?.let {
                        if (it.contains(rewardId)) it else it + rewardId
                    }
                    Outcome.Success(rewardId)
                }
                RewardState.USED -> {
                    usedRewardIds = usedRewardIds?.let {
                        if (it.contains(rewardId)) it else it + rewardId
                    }
                    Outcome.Success(rewardId)
                }
                else -> Outcome.Error(Error.Cache)
            }
        }
    }

    /**
     * Any exception, including the unsupported-state throw, becomes Outcome.Error(Unit). The throw
     * comes before updateRewards, so nothing changes in that case. Wallet ids are never touched
     * here.
     */
    suspend fun updateRewardsList(
        rewards: List<Reward>,
        state: RewardState,
        isLoadingMore: Boolean = false
    ): Outcome<Unit, Unit> {
        return withContext(singleThreadedContext) {
            try {
                val rewardInternalIds = rewards.map { it.internalId }

                val newRewards = rewards.associateBy { it.internalId }

                // When loading more, the new ids are appended to the ones already stored
                when (state) {
                    RewardState.AVAILABLE -> {
                        // Paging example: with [a, b] stored and [c] arriving, loading more gives
                        // [a, b, c]; a fresh load gives [c], and updateRewards then removes a and
                        // b unless another list holds them.
                        availableRewardIds = if (isLoadingMore) {
                            (availableRewardIds ?: listOf()) + rewardInternalIds
                        } else {
                            rewardInternalIds
                        }
                    }
                    RewardState.ACTIVE -> {
                        activeRewardIds = if (isLoadingMore) {
                            (activeRewardIds ?: listOf()) + rewardInternalIds
                        } else {
                            rewardInternalIds
                        }
                    }
                    RewardState.USED -> {
                        usedRewardIds = if (isLoadingMore) {
                            (usedRewardIds ?: listOf()) + rewardInternalIds
                        } else {
                            rewardInternalIds
                        }
                    }
                    RewardState.EXPIRED -> {
                        expiredRewardIds = if (isLoadingMore) {
                            (expiredRewardIds ?: listOf()) + rewardInternalIds
                        } else {
                            rewardInternalIds
                        }
                    }
                    else -> throw UnsupportedOperationException()
                }

                // Must follow the id list update, or the new ids would be missing from the set of
                // ids to keep.
                updateRewards(newRewards)

                Outcome.Success(Unit)
            } catch (e: Exception) {
                Outcome.Error(Unit)
            }
        }
    }

    /**
     * If the id is not in the map, the map is left as is, but the id is still appended to a loaded
     * active list. getActiveRewards then skips it.
     */
    suspend fun activateReward(rewardId: RewardInternalId, rewardSuccessResult: ActivatedRewardResult) {
        withContext(singleThreadedContext) {
            // Update the reward on the rewards list
            rewardsState.update {
                with(it.toMutableMap()) {
                    val reward = this[rewardId]
                    if (reward != null) {
                        // An activated reward costs no more points and takes its end date from the
                        // activation result.
                        this[rewardId] = reward.copy(
                            endDate = rewardSuccessResult.expirationDate,
                            pointCost = 0,
                            state = RewardState.ACTIVE
                        )
                    }
                    return@with this
                }.toMap()
            }

            // Appended only when the active list has been loaded; a null list stays null.
            activeRewardIds = activeRewardIds?.plus(rewardId)

            // Update the wallet info with the balance after activation
            walletInfoState.update {
                with(rewardSuccessResult) {
                    DaldaVanInfo(
                        pointsBalance = endingBalance,
                        pointsProgress = pointsProgress,
                        pointsNeededForNextLevel = pointsNeededForNextReward,
                        expiringPoints = expiringPoints,
                        addedRewardsCount = addedRewardsCount
                    )
                }
            }
        }
    }

    /**
     * Returns Error.Cache when the active list was never loaded. It also returns Error.Cache when
     * the reward map is empty, even if the list itself is empty. Ids missing from the map are
     * skipped, so ids [a, x] with only a cached give [a].
     */
    suspend fun getActiveRewards(): Outcome<List<Reward>, Error> {
        return withContext(singleThreadedContext) {
            val activeIds = activeRewardIds ?: return@withContext Outcome.Error(Error.Cache)

            val rewardsMap = rewardsState.value

            val activeRewards = activeIds.mapNotNull { internalId ->
                rewardsMap[internalId]
            }

            if (rewardsMap.isEmpty()) {
                Outcome.Error(Error.Cache)
            } else {
                Outcome.Success(activeRewards)
            }
        }
    }

    /**
     * Same rules as getActiveRewards, applied to the used list.
     */
    suspend fun getUsedRewards(): Outcome<List<Reward>, Error> {
        return withContext(singleThreadedContext) {
            val usedIds = usedRewardIds ?: return@withContext Outcome.Error(Error.Cache)

            val rewardsMap = rewardsState.value

            val usedRewards = usedIds.mapNotNull { internalId ->
                rewardsMap[internalId]
            }

            if (rewardsMap.isEmpty()) {
                Outcome.Error(Error.Cache)
            } else {
                Outcome.Success(usedRewards)
            }
        }
    }

    /**
     * Same rules as getActiveRewards, applied to the expired list.
     */
    suspend fun getExpiredRewards(): Outcome<List<Reward>, Error> {
        return withContext(singleThreadedContext) {
            val expiredIds = expiredRewardIds ?: return@withContext Outcome.Error(Error.Cache)

            val rewardsMap = rewardsState.value

            val expiredRewards = expiredIds.mapNotNull { internalId ->
                rewardsMap[internalId]
            }

            if (rewardsMap.isEmpty()) {
                Outcome.Error(Error.Cache)
            } else {
                Outcome.Success(expiredRewards)
            }
        }
    }

    /**
     * Looks in the shared map, so any cached reward is found whichever list holds it.
     */
    suspend fun getRewardById(rewardId: RewardInternalId): Outcome<Reward, Error> {
        return withContext(singleThreadedContext) {
            val rewardsMap = rewardsState.value

            rewardsMap[rewardId]?.let { Outcome.Success(it) } ?: Outcome.Error(Error.Cache)
        }
    }

    /**
     * Callers must already be inside singleThreadedContext and must have updated the id lists. For
     * example, a map of {a, b, c}, lists that reference {a, d} and incoming {d} leave {a, d}: b
     * and c are removed and d is added. An incoming reward overwrites an entry with the same id.
     */
    private fun updateRewards(
        rewards: Map<RewardInternalId, Reward>
    ): Outcome.Success<Unit> {
        val newRewardsIdsList = (walletRewardIds ?: listOf()) +
                (availableRewardIds ?: listOf()) +
                (activeRewardIds ?: listOf()) +
                (usedRewardIds ?: listOf()) +
                (expiredRewardIds ?: listOf())

        val newRewardsIdsSet = newRewardsIdsList.toSet()

        rewardsState.update {
            val mutableCurrentRewards = it.toMutableMap()

            // Remove old rewards
            val newRewards = it.keys - newRewardsIdsSet

            newRewards.forEach { rewardId ->
                mutableCurrentRewards.remove(rewardId)
            }

            mutableCurrentRewards + rewards
        }

        return Outcome.Success(Unit)
    }

    /**
     * Restores the state the object had when it was built, so every list getter returns
     * Error.Cache until the lists are loaded again.
     */
    override suspend fun clear() {
        withContext(singleThreadedContext) {
            walletInfoState.value = null
            rewardsState.value = mapOf()
            walletRewardIds = null
            availableRewardIds = null
            activeRewardIds = null
            usedRewardIds = null
            expiredRewardIds = null
        }
    }
}
