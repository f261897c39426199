/*
 * Searches the stores of one banner with a GET marked as not needing authentication, where every
 * filter is an optional query parameter. Each non-null filter is put into the query map as a
 * one-element list, the swiftlyError flag is then applied to that same map, and the finished
 * RequestConfig goes to request, whose Outcome is returned unchanged. The constructor only
 * forwards to ApiClient and no state is kept between calls.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class BannerIdStoresQueryApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    token: String? = null,
    retryOnFailure: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    swiftlyError,
    errorHandler,
    token,
    retryOnFailure,
) {

    /**
    * Queries Stores
    *
    * @param bannerId Banner Identifier
    * @param clientType Client Type (optional)
    * @param continuation Continuation token (optional)
    * @param locationLatLng Lat Lng Position (optional)
    * @param locationZipCode Position ZipCode (optional)
    * @param waysToShop Shop Type (optional)
    * @return SwiftlyHttpResponse
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun publicStoresQueryResourceQuery(bannerId: kotlin.String, clientType: kotlin.String? = null, continuation: kotlin.String? = null, locationLatLng: kotlin.String? = null, locationZipCode: kotlin.String? = null, waysToShop: kotlin.String? = null, token: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        // A null filter is left out of the map entirely rather than sent empty; for example
        // clientType "web" with all other filters null gives {clientType=[web]} before the flag
        // step. Each key is written with the same spelling as its parameter name.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
                .apply { if (clientType != null) put("clientType", listOf(clientType)) }
                .apply { if (continuation != null) put("continuation", listOf(continuation)) }
                .apply { if (locationLatLng != null) put("locationLatLng", listOf(locationLatLng)) }
                .apply { if (locationZipCode != null) put("locationZipCode", listOf(locationZipCode)) }
                .apply { if (waysToShop != null) put("waysToShop", listOf(waysToShop)) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // This runs after the filters are added, so it acts on the map that already holds them;
        // the value comes from the per-call swiftlyError parameter, not the constructor argument.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/api/public/{bannerId}/stores".replace("{" + "bannerId" + "}", "$bannerId"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // No body is sent for this GET, and the caller's token is passed on as given.
        return request(
            localVariableConfig,
            null,
            token
        ) 
    }

}
