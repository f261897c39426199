/*
 * Updates account attributes with a POST to /api/account/update, returning the raw response or an
 * error inside an Outcome. The method assembles a per-call query map holding the swiftlyerror flag
 * and an empty header map, wraps them with the method, path and authentication flag in a
 * RequestConfig, and delegates the network call to the inherited jsonRequest along with the
 * attribute body and optional token. The class holds no state of its own beyond what the
 * constructor passes to ApiClient.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeInput
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AccountUpdateApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isRetryEnabled: Boolean = false
) : ApiClient(requester, httpClient, enableLogging, errorHandler, baseUrl, isRetryEnabled) {

    /**
     * Updates account attributes
     *
     * @param inputDto  (optional, default to null)
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun accountResourceUpdate(inputDto: AccountAttributeInput? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // Keys map to value lists; with the defaults, only swiftlyerror is placed here.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // requiresAuthentication is false even though this changes account data, so any credential
        // must arrive through the token argument or the requester.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/update",
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // Body and token are forwarded unchanged; a null inputDto is passed through rather than
        // rejected here.
        return jsonRequest( localVarRequestConfig, inputDto, token)
    }
}
