/*
 * Sends one authenticated POST to the admin onboarding Firebase provisioning path and returns the
 * Outcome from request. It is built like the Auth0 provisioning client: the constructor just
 * forwards to ApiClient, and every call assembles its own maps and RequestConfig, so nothing
 * carries over between calls.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AdminOnboardingProvisionFirebaseApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    retryOnFailure: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    swiftlyError,
    errorHandler,
    baseUrl,
    retryOnFailure,
) {

    /**
    * Provision Firebase resources
    *
    * @return SwiftlyHttpResponse
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun automationFirebaseResourceProvision(token: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Only the per-call swiftlyError parameter reaches the query; the constructor's
        // swiftlyError is handed to ApiClient and is not visible inside this method.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/api/admin/onboarding/provision-firebase",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        // The null argument means the POST carries no body, and the caller's token is passed
        // through unchanged; a null token stays null here.
        return request(
            localVariableConfig,
            null,
            token
        ) 
    }

}
