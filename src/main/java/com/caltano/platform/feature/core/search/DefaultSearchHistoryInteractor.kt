/*
 * Stores and reads a shopper's search queries, keyed by the loyalty ID of the current shopper
 * account. Each call fetches the account first, then passes that ID to the history repository.
 */
package com.caltano.platform.feature.core.search

import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.outcome.flatMapSuccess

internal class DefaultSearchHistoryInteractor(
    private val searchHistoryRepository: DefaultSearchHistoryRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor
) {

    /**
     * A missing loyalty ID is replaced by an empty string, so the insert still runs.
     */
    suspend fun addSearchQueryToHistory(query: String) =
        shopperAccountInteractor.getShopperAccount()
            .mapSuccess { it.attributes.loyaltyId ?: "" }
            .flatMapSuccess { loyaltyId: String ->
                searchHistoryRepository.insertItem(loyaltyId, query)
            }

    /**
     * Uses the same key lookup as addSearchQueryToHistory, so reads match writes.
     */
    suspend fun getSearchHistory() =
        shopperAccountInteractor.getShopperAccount()
            .mapSuccess { it.attributes.loyaltyId ?: "" }
            .flatMapSuccess { loyaltyId: String ->
                searchHistoryRepository.getSearchHistory(loyaltyId)
            }
}
