/*
 * Finds stores from free text or coordinates. Text is geocoded into a coordinate, and geocoder
 * exceptions become Outcome errors. Coordinate and search-term lookups go to the remote data
 * source, and query results are mapped using the searched coordinate.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.domain.store.model.GeolocationNetworkError
import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import app.stores.StoreResultMapper

open class DefaultStoreLocatorRepository(
    private val geocoder: SwiftlyGeocoder,
    private val remoteDataSource: DefaultStoreLocatorRemoteDataSource
) {

    /**
     * Any exception, not only the two geolocation types, becomes an Outcome.Error; unrecognised
     * ones are kept inside Error.Unknown.
     */
    open suspend fun getCoordinateFromText(text: String): Outcome<SwiftlyLatLong, Error> {
        return try {
            Outcome.Success(geocoder.fromText(text))
        } catch (throwable: Throwable) {
            // Geocoder failures are turned into domain errors
            when (throwable) {
                is GeolocationNetworkError -> Outcome.Error(Error.Network)
                is GeolocationNoLocationFound -> Outcome.Error(Error.NotFound)
                else -> Outcome.Error(Error.Unknown(throwable))
            }
        }
    }

    open suspend fun getAllStores(searchTerm: String?) = remoteDataSource.getAllStores(searchTerm)

    open suspend fun getStoresByLatLngV2(latitude: Double, longitude: Double, searchTerm: String?, maxResults: Int?) =
        remoteDataSource.getStoresByLatLngV2(latitude, longitude, searchTerm, maxResults)

    /**
     * The store request runs inside flatMapSuccess on the geocoded coordinate, so the geocoding
     * outcome decides whether the remote call is reached.
     */
    open suspend fun getStoresByQueryV2(
        query: String,
        brandId: String?,
    ) = getCoordinateFromText(query)
        .flatMapSuccess { coordinate ->
            getStoresResultForLatLongV2(coordinate, brandId)
        }

    /**
     * Sends a null maxResults, then maps the success value with a StoreResultMapper built from the
     * same coordinate that was searched.
     */
    private suspend fun getStoresResultForLatLongV2(
        latLong: SwiftlyLatLong,
        brandId: String?,
    ) = remoteDataSource.getStoresByLatLngV2(
        latLong.latitude,
        latLong.longitude,
        brandId,
        null
    )
        .mapSuccess(StoreResultMapper(latLong))
}
