package com.caltano.platform.swiftlyservice.stores.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.toMultiValue

/**
 * Client for the public store lookup endpoints: a filtered list, and a single store by id.
 */
open class StoresApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    logging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    useCacheUserToken: Boolean = false
) : ApiClient(requester, httpClient, logging, errorHandler, baseUrl, useCacheUserToken) {
    /**
    * Get stores; only the filters that are set are sent as query parameters
    *
    * @param amenities Amenities the stores must provide
    * @param coordinates geolocation coordinates, e.g. 37.776891,-122.421381
    * @param limit limit on how many stores the server returns
    * @param miles How far out (in miles) to search for a store
    * @param payments Payment methods the stores must support
    * @param shop filter the result by whether the shop is open, closed or soon
    * @param target used together with shop parameter
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2StoresGet(
                                    amenities: List<kotlin.String>? = null,
                                    coordinates: kotlin.String? = null,
                                    limit: kotlin.Int? = null,
                                    miles: kotlin.Int? = null,
                                    payments: List<kotlin.String>? = null,
                                    shop: kotlin.String? = null,
                                    target: kotlin.String? = null,
                                    baseUrlOverride : String? = null,
                                    doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        // A filter is added only when it is non-null, so a null argument leaves that parameter out
        // of the query entirely. Values such as limit = 0 or an empty list are still sent.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // List filters go through toMultiValue, so several values stay under the one key.
        amenities?.let { amenities -> localVariableQuery[ "amenities" ] = toMultiValue(amenities) }
        // Single strings are wrapped in one-element lists to match the list shape of the
        // multi-value filters.
        coordinates?.let { coordinates -> localVariableQuery[ "coordinates" ] = listOf(coordinates) }
        // Ints go through putIntAsList, so limit and miles are stored in the same list shape as
        // the string filters.
        limit?.let { limit -> ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        miles?.let { miles -> ContentMapUtils.putIntAsList(miles, localVariableQuery, "miles") }
        payments?.let { payments -> localVariableQuery[ "payments" ] = toMultiValue(payments) }
        // Shop and target are added independently. Nothing here requires target to be set only
        // together with shop.
        shop?.let { shop -> localVariableQuery[ "shop" ] = listOf(shop) }
        target?.let { target -> localVariableQuery[ "target" ] = listOf(target) }
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
        // This is added after the filters. Its key differs from every filter key, so it never
        // overwrites one.
        MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.GET,
                "/store/api/v2/stores",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        return request(localVariableConfig, null,  baseUrlOverride)
    }

    /**
    * Get a store by its &#x60;storeId&#x60;
    *
    * @param storeId The unique identifier of the store
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2StoresStoreIdGet(
                                           storeId: kotlin.String,
                                           baseUrlOverride : String? = null,
                                           doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        // No filters apply here; the query holds only the swiftlyerror entry.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
            MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        // The storeId is substituted unencoded and must already be a valid path segment.
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.GET,
                "/store/api/v2/stores/{storeId}".replace("{" + "storeId" + "}", storeId),
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        return request(localVariableConfig, null,  baseUrlOverride)
    }
}
