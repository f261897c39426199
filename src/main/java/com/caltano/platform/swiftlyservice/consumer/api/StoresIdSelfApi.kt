/*
 * Fetches one store by identifier with a GET: it puts the identifier into the path and forwards
 * the caller's authorization string to the inherited request method, whose Outcome it returns.
 * Each call builds its own maps, and the constructor passes every argument straight to ApiClient.
 */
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
open class StoresIdSelfApi(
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
     * @param id The identifier of the store.
     * @param authorization  (optional)
     * @param swiftlyError Swiftly Error
     * @return SwiftlyHttpResponse OK
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun storeShopperResourceSelf(
        id: kotlin.String,
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueries = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The method parameter swiftlyError shadows the constructor argument, and because it is a
        // non-null Boolean, putBoolean runs on every call.
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        // The placeholder is named number, not id. For id 42 the path becomes /api/stores/42, and
        // only the literal text {number} is replaced.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/api/stores/{number}".replace("{"+"number"+"}", id),
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            authorization,
        )

    }
    

}
