/*
 * Loads store summaries from the v2 stores endpoint, either with no position or near given
 * coordinates, optionally filtered by a shop term. Both queries parse the response as
 * StoresResponse and run a success through one shared converter. That converter resolves each
 * store's hours against today's local date from the time provider.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.data.store.detail.toDomain
import com.caltano.platform.data.store.detail.toStoreHoursDomain
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresQueryApi
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import com.caltano.platform.swiftlyservice.stores.model.StoresResponse
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.toLocalDate

class DefaultStoreLocatorRemoteDataSource(
    private val storesApi: BannerIdStoresQueryApi,
    private val storesV2Api: StoresApi,
    private val systemTimeProvider: SystemTimeProvider,
) {
    /**
     * Sends no latlon or limit, only the optional search term (the ways-to-shop filter).
     */
    suspend fun getAllStores(searchTerm: String?): Outcome<List<StoreSummaryV2>, Error> {
        return storesV2Api.storeApiV2StoresGet(
            shop = searchTerm,
        )
            .parseAsDto<StoresResponse>()
            .mapSuccess { it.toDomain() }
    }

    suspend fun getStoresByLatLngV2(
        latitude: Double,
        longitude: Double,
        searchTerm: String?,
        maxResultCount: Int?
    ): Outcome<List<StoreSummaryV2>, Error> {
        // Coordinates are sent as one "lat,lng" string, so 40.1 and -75.2 become "40.1,-75.2". A
        // null maxResultCount falls back to a limit of 25.
        return storesV2Api.storeApiV2StoresGet(
            coordinates = "${latitude},${longitude}",
            limit = maxResultCount ?: 25,
            shop = searchTerm,
        ).parseAsDto<StoresResponse>()
            .mapSuccess { it.toDomain() }
    }

    /**
     * Each DTO store becomes exactly one StoreSummaryV2, kept in response order. An empty stores
     * list gives an empty result.
     */
    private fun StoresResponse.toDomain(): List<StoreSummaryV2> {
        // systemTimeProvider.now(true) is called once per store inside the map, so every store's
        // hours are built against the date read at that moment.
        return stores.map { storeV2 ->
            StoreSummaryV2(
                storeId = storeV2.storeId,
                displayName = storeV2.displayName,
                location = storeV2.location.toDomain(),
                hours = storeV2.hours.toStoreHoursDomain(systemTimeProvider.now(true).toLocalDate()),
                // Unrecognised values are skipped
                waysToShop = ArrayList(storeV2.waysToShop.mapNotNull { WaysToShop.fromValue(it) })
            )
        }
    }
}
