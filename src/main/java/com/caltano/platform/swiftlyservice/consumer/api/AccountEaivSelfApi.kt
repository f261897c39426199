/*
 * Groups the two calls on the age verification endpoint, which share the path /api/account/eaiv
 * and differ only in method and body. ageVerificationResourceSelf sends a GET with no body through
 * the inherited request method. ageVerificationResourceVerify sends a POST carrying the given
 * attributes through jsonRequest. Each call builds its own maps and config, so no state is shared
 * between calls, and the Outcome from the base class is returned as is.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.AgeVerificationAttributes
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

open class AccountEaivSelfApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    partiallyApplied: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withRetry: Boolean = false,
): ApiClient(requester, httpClient, partiallyApplied, errorHandler, baseUrl, withRetry) {
    /**
     * Get the age verification attributes of the current account
     * @return the outcome of the request
     */
    open suspend fun ageVerificationResourceSelf(authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Boolean.toString yields "true" or "false", so this header is present on every call even
        // when the caller keeps the default.
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/account/eaiv",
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

    /**
     * Submit age verification attributes for the current account
     * @return the outcome of the request
     */
    open suspend fun ageVerificationResourceVerify(ageVerificationAttributes: AgeVerificationAttributes? = null, authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        // A null attributes argument, the default, is passed on as a null body rather than
        // rejected here.
        val localVariableBody = ageVerificationAttributes
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        // This is the same path as the GET above, and only the method tells the server which
        // operation is meant.
        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/eaiv",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The call with a body goes to jsonRequest rather than request, as do the other calls with
        // a body in these classes.
        return jsonRequest(
            localVariableRequestConfig, 
            localVariableBody,
            authToken
        )
    }

}
