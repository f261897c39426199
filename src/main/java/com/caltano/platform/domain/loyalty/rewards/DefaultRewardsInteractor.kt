/*
 * Scopes each rewards repository call to the current shopper and recomputes reward affordability
 * from the live points balance. Every suspend method first resolves the shopper id through
 * getUserIdOrEmpty, then delegates to the repository with that id. rewardsByIdsFlow combines the
 * points balance with the repository's reward stream, so it re-emits whenever either one changes.
 */
package com.caltano.platform.domain.loyalty.rewards

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo
import kotlinx.coroutines.flow.map
import kotlin.math.abs

/**
 * Rewards operations scoped to the currently authenticated shopper.
 */
class DefaultRewardsInteractor(
    private val rewardsRepository: DefaultRewardsRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {

    /**
     * Null when no loyalty info is stored, and then rewardsByIdsFlow passes the rewards through
     * unchanged.
     */
    private val pointsFlow: Flow<Int?> =
        rewardsRepository.rewardPointsFlow.map { it?.pointsBalance }

    /** The shopper's loyalty info each time it is stored; the wallet shows it (observeDaldaVanInfo). */
    val daldaVanInfo: Flow<DaldaVanInfo> = rewardsRepository.rewardPointsFlow.filterNotNull()

    suspend fun activateReward(rewardId: String) =
        rewardsRepository.activateReward(getUserIdOrEmpty(), rewardId)

    suspend fun getActiveRewards(forceRefresh: Boolean) =
        rewardsRepository.getActiveRewards(getUserIdOrEmpty(), forceRefresh)

    suspend fun getActiveRewardsCount(forceRefresh: Boolean) =
        rewardsRepository.getActiveRewardsCount(getUserIdOrEmpty(), forceRefresh)

    suspend fun getAllAvailableRewards(forceRefresh: Boolean) =
        rewardsRepository.getAllAvailableRewards(getUserIdOrEmpty(), forceRefresh)

    suspend fun getAllAvailableRewardsCarousel(forceRefresh: Boolean) =
        rewardsRepository.getAllAvailableRewardsCarousel(getUserIdOrEmpty(), forceRefresh)

    suspend fun getExpiredRewards(forceRefresh: Boolean) =
        rewardsRepository.getExpiredRewards(getUserIdOrEmpty(), forceRefresh)

    suspend fun getRewardById(rewardId: String, forceRefresh: Boolean) =
        rewardsRepository.getRewardById(getUserIdOrEmpty(), rewardId, forceRefresh)

    suspend fun getUsedRewards(forceRefresh: Boolean) =
        rewardsRepository.getUsedRewards(getUserIdOrEmpty(), forceRefresh)

    fun rewardsByIdsFlow(rewardIds: List<String>) =
        combine(pointsFlow, rewardsRepository.rewardsByIdsFlow(rewardIds)) { points, rewards ->
            if (points != null) {
                // Only these two states are recomputed from the balance; rewards in any other
                // state keep their state.
                val availableStates = listOf(RewardState.AVAILABLE, RewardState.INSUFFICIENT_POINTS)
                rewards.map { reward ->
                    if (reward.state in availableStates) {
                        // Example: 120 points against a cost of 150 gives pointsMissing 30 and
                        // INSUFFICIENT_POINTS, while a cost equal to the balance counts as
                        // available.
                        if (reward.pointCost > points) {
                            reward.copy(
                                pointsMissing = abs(points - reward.pointCost),
                                state = RewardState.INSUFFICIENT_POINTS,
                            )
                        } else {
                            // Moves a reward that was marked insufficient back to AVAILABLE once
                            // the balance covers its cost.
                            reward.copy(pointsMissing = 0, state = RewardState.AVAILABLE)
                        }
                    } else {
                        reward
                    }
                }
            } else {
                rewards
            }
        }

    /**
     * Asks the account interactor with false as its flag and yields the shopper id only when the
     * result is a success and the status is Authenticated; otherwise the repository gets an empty
     * id instead of null.
     */
    private suspend fun getUserIdOrEmpty() =
        shopperAccountInteractor.getShopperAccountWithAuth(false).asSuccess()
            ?.let { userManager ->
                userManager.shopperAccount?.swiftlyShopperId.takeIf { userManager.authStatus is AuthenticationStatus.Authenticated }
            }
            .orEmpty()
}
