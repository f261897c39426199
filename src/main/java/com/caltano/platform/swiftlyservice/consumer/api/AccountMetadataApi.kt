/*
 * Fetches account metadata with a GET to /api/account/metadata. accountResourceMetadata sends no
 * body and no query parameters, only the swiftlyerror header, and passes the optional token to the
 * inherited request method. It returns the Outcome from ApiClient without inspecting it, so
 * reading the response is left to the caller.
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

open class AccountMetadataApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    partiallyApplied: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withRetry: Boolean = false,
): ApiClient(requester, httpClient, partiallyApplied, errorHandler, baseUrl, withRetry) {
    /**
     * Retrieve account metadata
     * @return the outcome of the request
     */
    open suspend fun accountResourceMetadata(authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        // The body is always null for this GET, which is why the plain request method is used
        // rather than jsonRequest.
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The flag text is "true" or "false" and is sent on every call.
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/account/metadata",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return request(
            localVariableRequestConfig,
            localVariableBody,
            authToken
        )
    }

}
