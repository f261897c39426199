/*
 * Fetches the reward points balance, history and transaction details from the repository's remote
 * data source. Each call keys these by the authenticated shopper's id, which getUserIdOrEmpty
 * resolves before every request.
 */
package com.caltano.platform.domain.loyalty.rewards.points

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor

class DefaultRewardPointsInteractor(
    private val rewardPointsHistoryRepository: DefaultRewardPointsRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {
    /**
     * Gives an empty string when asSuccess yields null, the shopper isn't authenticated, or the id
     * is null. Callers then send that empty id.
     */
    private suspend fun getUserIdOrEmpty(): String {
        return (shopperAccountInteractor.getShopperAccountWithAuth(refresh = false).asSuccess())
            ?.takeIf { it.authStatus is AuthenticationStatus.Authenticated }
            ?.shopperAccount
            ?.swiftlyShopperId
            .orEmpty()
    }

    suspend fun getRewardPointsBalance(
        forceRefresh: Boolean
    ) = rewardPointsHistoryRepository.remoteDataSource
        .getRewardPointsBalance(getUserIdOrEmpty())

    suspend fun getRewardPointsHistory(
        forceRefresh: Boolean
    ) = rewardPointsHistoryRepository.remoteDataSource
        .getRewardPointsHistory(getUserIdOrEmpty())

    /**
     * The transaction id is passed ahead of the user id.
     */
    suspend fun getRewardPointsTransactionDetails(
        transactionId: String,
        forceRefresh: Boolean
    ) = rewardPointsHistoryRepository.remoteDataSource
        .getRewardPointsTransactionDetails(transactionId, getUserIdOrEmpty())
}
