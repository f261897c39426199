/*
 * Triggers the onboarding check for one banner with a GET to
 * /api/admin/onboarding/check/{bannerId} and returns the raw response or error wrapped in an
 * Outcome. The banner id is placed into the path, the swiftlyerror flag goes into the query map,
 * and the assembled RequestConfig is passed to the inherited request with no body and the optional
 * token. Unlike the account calls, the request is marked as requiring authentication.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AdminOnboardingCheckApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isRetryEnabled: Boolean = false
) : ApiClient(requester, httpClient, enableLogging, errorHandler, baseUrl, isRetryEnabled) {

    /**
     * Runs the onboarding check for a banner
     *
     * @param bannerId  
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun automationCheckResourceCheck(bannerId: kotlin.String, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // No query parameter depends on bannerId; it travels only in the path.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        // Left empty; no headers are set by this method.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // The placeholder "{bannerId}" is replaced case-sensitively: bannerId "b42" gives
        // /api/admin/onboarding/check/b42, and an empty id leaves the path ending in a slash.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/admin/onboarding/check/{bannerId}".replace("{"+"bannerId"+"}", "$bannerId", false),
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = true
        )

        // Sent through request with a null body, since the GET carries its only input in the URL.
        return request( localVarRequestConfig, null, token)
    }
}
