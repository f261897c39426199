/*
 * Sends one POST to the account exchange-token path and returns the Outcome produced by the
 * inherited request method. Apart from the swiftlyerror flag, the call carries no query values,
 * and request gets null as its second argument. The constructor passes every argument straight to
 * ApiClient, which keeps all the settings the call depends on.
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
open class ShopperTokenExchangeApi(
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
    open suspend fun tokenExchangeResourceExchangeToken(
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueries = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Because a Boolean here is never null, putBoolean is reached on every call, with both
        // true and false.
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        // Besides the flag, the authorization string is the only caller input that reaches
        // request, and the config marks the call as not requiring authentication.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.POST,
                path = "/api/account/exchange-token",
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            authorization,
        )

    }
    

}
