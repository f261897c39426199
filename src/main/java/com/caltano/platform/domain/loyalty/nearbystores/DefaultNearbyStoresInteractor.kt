/*
 * Fetches nearby stores for a challenge or a reward through the repository's two fetch delegates,
 * switching to the interactor's dispatcher for each call. The reward path first converts the
 * reward id with the mapper and resolves the shopper id, so it makes extra calls before its fetch.
 * The challenge path passes its arguments straight through. In both paths, forceRefresh is passed
 * on as retryNetworkOnCacheMiss.
 */
package com.caltano.platform.domain.loyalty.nearbystores

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultNearbyStoresInteractor(
    dispatcher: CoroutineDispatcher,
    private val nearbyStoresRepository: DefaultNearbyStoresRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val rewardIdsMapper: RewardIdsMapper,
) : BaseInteractor(dispatcher) {

    // Id of the signed-in shopper, or an empty string when not authenticated.
    private suspend fun getUserIdOrEmpty(): String =
        shopperAccountInteractor.getShopperAccountWithAuth(false)
            .asSuccess()
            ?.let { info ->
                val shopperAccount = info.shopperAccount
                // Only an Authenticated status yields the shopper id. Any other status, a failed
                // lookup, or a null account or id falls through to orEmpty and gives an empty
                // string.
                when (info.authStatus) {
                    is AuthenticationStatus.Authenticated -> shopperAccount?.swiftlyShopperId
                    else -> null
                }
            }
            .orEmpty()

    @Suppress("ReturnCount")
    suspend fun getNearbyStoresForChallenge(
        forceRefresh: Boolean,
        challengeId: String,
        amplitude: Float,
        frequency: Float,
    ): Outcome<List<NearbyStore>, Error> = withContext(dispatcher) {
        // The delegate receives the three values as one Triple in this order, so reordering them
        // changes what each position means to it.
        nearbyStoresRepository.challengeFetchDelegate.fetch(
            params = Triple(challengeId, amplitude, frequency),
            retryNetworkOnCacheMiss = forceRefresh,
        )
    }

    @Suppress("ReturnCount")
    suspend fun getNearbyStoresForReward(
        forceRefresh: Boolean,
        rewardId: String,
        amplitude: Float,
        frequency: Float,
    ): Outcome<List<NearbyStore>, Error> = withContext(dispatcher) {
        // Amplitude goes in as latitude and frequency as longitude. Both the mapped reward id and
        // the customer id are computed before fetch is called.
        nearbyStoresRepository.rewardFetchDelegate.fetch(
            params = DefaultNearbyStoresRepository.NearbyStoresForRewardParams(
                rewardInternalId = rewardIdsMapper.toRewardId(rewardId).id,
                customerId = getUserIdOrEmpty(),
                latitude = amplitude,
                longitude = frequency,
            ),
            retryNetworkOnCacheMiss = forceRefresh,
        )
    }
}
