package com.caltano.platform.feature.deals.domain.impl

import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Holds a DefaultDealsRepository and reads single deals through it.
 */
class DefaultDealsInteractor(internal val dealsRepository: DefaultDealsRepository) {
    /** The deal from the cache, or from the network when it is not cached or [forceRefresh] is set. */
    suspend fun fetchDeal(dealId: String, forceRefresh: Boolean): Outcome<Deal, Error> =
        dealsRepository.getDealByIdDataFetchDelegate.fetch(dealId, forceRefresh)
}
