/*
 * Starts phone verification by POSTing the caller's phone credentials to
 * /api/account/phoneVerification and returns the raw response or error in an Outcome. The work
 * happens in one call: a fresh query map gets the swiftlyerror flag, an empty header map is added,
 * both go into a RequestConfig with the path, and jsonRequest performs the request with the
 * optional body and token. Nothing is stored between calls, so concurrent calls on one instance
 * share only the constructor settings handed to ApiClient.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.AccountPhoneCredentials
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AccountStartPhoneVerificationApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isRetryEnabled: Boolean = false
) : ApiClient(requester, httpClient, enableLogging, errorHandler, baseUrl, isRetryEnabled) {

    /**
     * Starts a phone verification
     *
     * @param inputDto  (optional, default to null)
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun accountResourceStartPhoneVerification(inputDto: AccountPhoneCredentials? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // A new map is built on every call, so parameters never carry over from an earlier
        // request.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // Marked as not requiring authentication, so the call does not depend on an existing
        // signed-in session.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/phoneVerification",
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // The credentials object goes as the body argument exactly as given, including null when
        // the caller omits it.
        return jsonRequest( localVarRequestConfig, inputDto, token)
    }
}
