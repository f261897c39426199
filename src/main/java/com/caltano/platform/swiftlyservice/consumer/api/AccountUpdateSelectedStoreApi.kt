/*
 * Changes the account's selected store by POSTing an UpdateSelectedStoreInput to
 * /api/account/update/selectedStore and returns the raw response or error as an Outcome. Control
 * runs through one method in a fixed order: build the query map, add the swiftlyerror flag, build
 * the RequestConfig, then call the inherited jsonRequest with body and token. Retry, logging and
 * base URL behaviour all come from the constructor arguments forwarded to ApiClient, so two
 * instances can differ only in those settings.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.UpdateSelectedStoreInput
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AccountUpdateSelectedStoreApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isRetryEnabled: Boolean = false
) : ApiClient(requester, httpClient, enableLogging, errorHandler, baseUrl, isRetryEnabled) {

    /**
     * Updates the selected store
     *
     * @param inputDto  (optional, default to null)
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun accountResourceUpdateSelectedStore(inputDto: UpdateSelectedStoreInput? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // Created fresh per call; the only entry added below is swiftlyerror.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // The path has no placeholders, so the store choice travels only in the body, not in the
        // URL.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/update/selectedStore",
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // jsonRequest receives the config, the optional store input as body and the optional
        // token, and its Outcome is returned directly.
        return jsonRequest( localVarRequestConfig, inputDto, token)
    }
}
