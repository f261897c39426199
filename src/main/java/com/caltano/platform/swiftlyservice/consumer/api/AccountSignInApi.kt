/*
 * Sends a sign-in request as a POST to /api/account/signIn and returns the raw response or error
 * wrapped in an Outcome. The method builds a query map and an empty header map, and packs them
 * with the HTTP method and path into a RequestConfig. It then hands that config, the optional body
 * and the optional token to the inherited jsonRequest. Base URL, retry and logging settings come
 * only from the constructor arguments, which are passed straight to ApiClient.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.AccountSignIn
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AccountSignInApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isRetryEnabled: Boolean = false
) : ApiClient(requester, httpClient, enableLogging, errorHandler, baseUrl, isRetryEnabled) {

    /**
     * Signin with Token
     *
     * @param inputDto  (optional, default to null)
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun accountResourceSignIn(inputDto: AccountSignIn? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // Each key maps to a list so one parameter could carry several values; here only the
        // swiftlyerror entry is ever written.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // requiresAuthentication is false, marking sign-in as callable without prior
        // authorization; a token can still be supplied separately to jsonRequest.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/signIn",
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // inputDto is passed as the body argument unchanged, null included; the Unit type on
        // RequestConfig is not tied to the body type.
        return jsonRequest( localVarRequestConfig, inputDto, token)
    }
}
