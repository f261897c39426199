/*
 * Wraps an already known list of stores in a successful Outcome without any lookup, so callers
 * expecting Outcome<GetStoresResultV2, Error> can use it directly.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

internal class DefaultFulfillmentStoreSearchResultViewModelSearchByQuery3 {
    suspend operator fun invoke(stores: List<StoreSummaryV2>): Outcome<GetStoresResultV2, Error> {
        // The first field is passed as null and the list as given; an empty list still yields a
        // success.
        return Outcome.Success(GetStoresResultV2(null, stores))
    }
}
