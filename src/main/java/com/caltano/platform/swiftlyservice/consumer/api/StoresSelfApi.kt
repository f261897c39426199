package com.caltano.platform.swiftlyservice.consumer.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "UnNecessarySafeCall",
    "NullableBooleanElvis",
    "unused"
)
/**
 * Client for the store listing query; constructor arguments are forwarded unchanged to ApiClient.
 */
open class StoresSelfApi(
    authorizedRequester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    jsonSerializers: String? = null,
    enableEndpointCachingHeaders: Boolean = false,
) : ApiClient(
    authorizedRequester,
    httpClient,
    swiftlyError,
    errorHandler,
    jsonSerializers,
    enableEndpointCachingHeaders,
) {

    /**
     * 
     * Queries the store listing.
     * @param continuation Continuation token for paging through resource collection (optional)
     * @param locationPoint The latitude and longitude used to pick stores. (optional)
     * @param locationZipCode The zip code to be used when searching for stores. (optional)
     * @param clientType The client type making the request. (optional)
     * @param authorization  (optional)
     * @param swiftlyError Swiftly Error
     * @return SwiftlyHttpResponse OK
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun storesShopperResourceQuery(
        continuation: kotlin.String? = null,
        locationPoint: kotlin.String? = null,
        locationZipCode: kotlin.String? = null,
        clientType: kotlin.String? = null,
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueries = mutableMapOf<String, List<String>>()
        // Each optional filter is added only when non-null, as a one-element list; empty strings
        // are still sent.
        continuation?.apply { localVariableQueries["continuation"] = listOf(continuation) }
        // locationPoint goes out under the query key "locationLatLng"; the Kotlin name and the
        // wire name differ, so a rename of the parameter leaves the key as it is.
        locationPoint?.apply { localVariableQueries["locationLatLng"] = listOf(locationPoint) }
        locationZipCode?.apply { localVariableQueries["locationZipCode"] = listOf(locationZipCode) }
        clientType?.apply { localVariableQueries["clientType"] = listOf(clientType) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // putBoolean is always called because apply on a non-null Boolean always runs; it is given
        // the same query map, after the filters are in place.
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        // No headers are set and no body is sent; requiresAuthorization is false, while an
        // optional authorization string is still forwarded.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/api/stores",
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            authorization,
        )

    }
    

}
