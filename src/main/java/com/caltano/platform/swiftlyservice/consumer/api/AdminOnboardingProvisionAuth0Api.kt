/*
 * Sends one authenticated POST to the admin onboarding Auth0 provisioning path and returns the
 * Outcome produced by request. The constructor only forwards its arguments to ApiClient and the
 * class holds no fields of its own, so each call builds a fresh query map, header map and
 * RequestConfig.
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

open class AdminOnboardingProvisionAuth0Api(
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
    * Provision Auth0 resources
    *
    * @return SwiftlyHttpResponse
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun automationAuth0ResourceProvision(token: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        // The swiftlyError read below is the method parameter, not the constructor argument of the
        // same name, because constructor parameters without val are out of scope in member
        // functions; the per-call flag decides the query.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // This endpoint needs authentication, and no body is sent because null is passed as the
        // second argument to request.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/api/admin/onboarding/provision-auth0",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        return request(
            localVariableConfig,
            null,
            token
        ) 
    }

}
