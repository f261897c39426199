/*
 * Exposes store lookups (all stores, stores near a latitude and longitude, and stores matching a
 * text query) by forwarding each call with unchanged arguments to the repository inside
 * withContext on the inherited dispatcher. Results are neither altered nor cached here.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

open class DefaultStoreLocatorInteractor constructor(
    private val storeLocatorRepository: DefaultStoreLocatorRepository,
    appConfigurationProvider: AppConfigurationProvider,
    coroutineDispatcher: CoroutineDispatcher
) : BaseInteractor(coroutineDispatcher), StoreLocatorInteractor {

    /**
     * A null waysToShop goes through as null; any filtering it implies is left to the repository.
     */
    override suspend fun getAllStores(waysToShop: String?) = withContext(dispatcher) { storeLocatorRepository.getAllStores(waysToShop) }

    override suspend fun getStoresByLatLngV2(latitude: Double, longitude: Double, waysToShop: String?, maxResults: Int?) =
        withContext(dispatcher) { storeLocatorRepository.getStoresByLatLngV2(latitude, longitude, waysToShop, maxResults) }

    /**
     * Unlike the two calls above, the return type is spelled out as an Outcome of
     * GetStoresResultV2 or Error.
     */
    override suspend fun getStoresByQueryV2(query: String, waysToShop: String?): Outcome<GetStoresResultV2, Error> =
        withContext(dispatcher) {
            storeLocatorRepository.getStoresByQueryV2(query, waysToShop)
        }
}
