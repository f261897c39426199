/*
 * Wraps one account endpoint as a suspend call: accountResourceDelete builds a RequestConfig for a
 * POST to /api/account/delete with no body and no query parameters. It hands that config and the
 * optional token to the inherited request method and returns its Outcome unchanged. Every
 * constructor argument goes straight to ApiClient, so the base URL, retry and error handling all
 * come from that base class.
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

open class AccountDeleteApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    partiallyApplied: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withRetry: Boolean = false,
): ApiClient(requester, httpClient, partiallyApplied, errorHandler, baseUrl, withRetry) {
    /**
     * Initiate account removal
     * @return the outcome of the request
     */
    open suspend fun accountResourceDelete(authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        // No body is sent, so the plain request method is used rather than jsonRequest.
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The header is always sent, and the flag becomes the text "true" or "false", so keeping
        // the default sends swiftlyerror: false.
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/delete",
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
