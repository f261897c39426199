package com.caltano.platform.domain.storelocator

import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Store searches for the store locator ([DefaultStoreLocatorInteractor]); waysToShop is the
 * ways-to-shop search filter, null for every store.
 */
interface StoreLocatorInteractor {
    suspend fun getAllStores(waysToShop: String?): Outcome<List<StoreSummaryV2>, Error>

    suspend fun getStoresByLatLngV2(latitude: Double, longitude: Double, waysToShop: String?, maxResults: Int?): Outcome<List<StoreSummaryV2>, Error>

    suspend fun getStoresByQueryV2(query: String, waysToShop: String?): Outcome<GetStoresResultV2, Error>
}
