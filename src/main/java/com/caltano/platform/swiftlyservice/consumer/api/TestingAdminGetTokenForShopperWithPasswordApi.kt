/*
 * Wraps two authenticated testing-admin POST endpoints, deleteShopperWithToken and
 * getTokenForShopperWithPassword, as suspending calls on one ApiClient subclass. Both methods
 * follow the same sequence. They build per-call query and header maps, pass the swiftlyError flag
 * to MapBooleanUtils under "swiftlyerror", and describe the request in a RequestConfig. They then
 * return the Outcome of the inherited jsonRequest. The two methods share only the constructor
 * arguments held by ApiClient, so they can be called in any order.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.DeleteShopperWithTokenRequest
import com.caltano.platform.swiftlyservice.consumer.model.GetTokenForShopperWithPasswordRequest
import java.util.LinkedHashMap
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * API Client class for [TestingAdminGetTokenForShopperWithPasswordApi].
 */
public open class TestingAdminGetTokenForShopperWithPasswordApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    useFullResponse: Boolean = false,
    errorHandler: ErrorHandler,
    token: String? = null,
    verbose: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    useFullResponse,
    errorHandler,
    token,
    verbose
) {
    /**
     * Sends a POST to /api/testing/admin/deleteShopperWithToken.
     *
     * @param request The request model
     * @param token the token passed on to the request
     * @param swiftlyError value of the "swiftlyerror" query parameter
     */
    public open suspend fun testingResourceDeleteShopperWithToken(request: DeleteShopperWithTokenRequest? = null, token: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // Query map built for this call only, so a flag set by one request never reaches another.
        val localVariableQuery = LinkedHashMap<String, List<String>>()
        val localVariableHeaders = LinkedHashMap<String, String>()
        // Uses the same "swiftlyerror" key as the token endpoint below, so both endpoints read the
        // flag under one name.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The generic type DeleteShopperWithTokenRequest? ties this config to the delete body, and
        // requiresAuthentication = true marks the call as needing credentials.
        val localVariableConfig = RequestConfig<DeleteShopperWithTokenRequest?>(
            RequestMethod.POST,
            "/api/testing/admin/deleteShopperWithToken",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        // Any success or failure from jsonRequest is returned as is; this method adds no mapping
        // or retry.
        return jsonRequest(localVariableConfig, request, token)
    }
    /**
     * Sends a POST to /api/testing/admin/getTokenForShopperWithPassword.
     *
     * @param request the request body
     * @param token the token passed on to the request
     * @param swiftlyError value of the "swiftlyerror" query parameter
     */
    public open suspend fun testingResourceGetTokenForShopperWithPassword(request: GetTokenForShopperWithPasswordRequest? = null, token: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // The same per-call map setup as the delete method, kept separate so the two requests
        // cannot share parameters.
        val localVariableQuery = LinkedHashMap<String, List<String>>()
        val localVariableHeaders = LinkedHashMap<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // This config differs from the delete config only in its body type and path.
        val localVariableConfig = RequestConfig<GetTokenForShopperWithPasswordRequest?>(
            RequestMethod.POST,
            "/api/testing/admin/getTokenForShopperWithPassword",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        // The caller receives the raw SwiftlyHttpResponse inside the Outcome, not a parsed model.
        return jsonRequest(localVariableConfig, request, token)
    }


}
