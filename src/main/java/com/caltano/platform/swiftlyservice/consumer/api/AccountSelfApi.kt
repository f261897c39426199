/*
 * Reads the current account with a GET to /api/account. accountResourceSelf builds an empty query
 * map, a header map holding the swiftlyerror flag, and a RequestConfig. It then calls the
 * inherited request method with a null body and the optional token, and returns the Outcome from
 * ApiClient as is.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

open class AccountSelfApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    partiallyApplied: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withRetry: Boolean = false,
): ApiClient(requester, httpClient, partiallyApplied, errorHandler, baseUrl, withRetry) {
    /**
     * Retrieve the current account
     * @return the outcome of the request
     */
    open suspend fun accountResourceSelf(authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Boolean.toString gives "true" or "false", so the header is sent on every call.
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/account",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // requiresAuthentication is false in the config above, yet authToken is still forwarded to
        // request, which decides how it is used.
        return request(
            localVariableRequestConfig,
            localVariableBody,
            authToken
        )
    }

}
