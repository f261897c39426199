/*
 * Registers a new account by POSTing an AccountAttributeInput to /api/account/register.
 * accountResourceRegister builds a header map with only the swiftlyerror flag, an empty query map
 * and a RequestConfig. It then hands the input as the body, together with the optional token, to
 * the inherited jsonRequest and returns its Outcome unchanged.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeInput
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

open class AccountRegisterApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    partiallyApplied: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withRetry: Boolean = false,
): ApiClient(requester, httpClient, partiallyApplied, errorHandler, baseUrl, withRetry) {
    /**
     * Register a new account
     * @return the outcome of the request
     */
    open suspend fun accountResourceRegister(accountAttributeInput: AccountAttributeInput? = null, authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        // The input defaults to null and is not checked here, so a call with no arguments still
        // sends the POST with a null body.
        val localVariableBody = accountAttributeInput
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Always set, and false unless the caller asks otherwise.
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/register",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Nothing is done with the Outcome here, so handling success and failure belongs to
        // ApiClient and the caller.
        return jsonRequest(
            localVariableRequestConfig, 
            localVariableBody,
            authToken
        )
    }

}
