/*
 * Issues a single GET for the OpenID configuration document under the gasbuddy path and returns
 * the Outcome of the inherited request method. The call takes no path values and no caller query
 * values. The constructor passes every argument straight to ApiClient, which holds all the
 * settings the call relies on.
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
open class GasBuddyResourceApi(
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
     * 
     * @param authorization  (optional)
     * @param swiftlyError Swiftly Error
     * @return SwiftlyHttpResponse OK
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun gasBuddyResourceGetOpenIdConfiguration(
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueries = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // This method takes no other query parameters, so only what putBoolean adds under
        // swiftlyerror can reach the query map. The apply block on a non-null Boolean always runs.
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        // requiresAuthentication is false here. The authorization string, which may be null, is
        // forwarded to request as the third argument, after a null second argument.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/api/gasbuddy/.well-known/openid-configuration",
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            authorization,
        )

    }
    

}
