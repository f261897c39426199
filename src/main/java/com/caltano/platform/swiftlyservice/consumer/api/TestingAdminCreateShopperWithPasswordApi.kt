/*
 * Wraps a single authenticated testing-admin POST endpoint as a suspending call. The method builds
 * a new query map and an empty header map on each call. It hands the swiftlyError flag to
 * MapBooleanUtils under the "swiftlyerror" key, and packs both maps with the method and path into
 * a RequestConfig. The inherited jsonRequest then receives the config, body and token, and its
 * Outcome is returned unchanged.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.CreateShopperWithPasswordRequest
import java.util.LinkedHashMap
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * API Client class for [TestingAdminCreateShopperWithPasswordApi].
 */
public open class TestingAdminCreateShopperWithPasswordApi(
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
     * Sends a POST to /api/testing/admin/createShopperWithPassword.
     *
     * @param request the request body
     * @param token the token passed on to the request
     * @param swiftlyError value of the "swiftlyerror" query parameter
     */
    public open suspend fun testingResourceCreateShopperWithPassword(request: CreateShopperWithPasswordRequest? = null, token: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // Query names map to lists of values, and LinkedHashMap keeps the order in which they are
        // added; a new map per call means no parameters carry over between requests.
        val localVariableQuery = LinkedHashMap<String, List<String>>()
        // No headers are added here, so the map passes through empty.
        val localVariableHeaders = LinkedHashMap<String, String>()
        // What MapBooleanUtils writes for true and for false is decided inside putBoolean; only
        // the key is fixed here.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The config's type argument is the nullable body type, matching the request parameter,
        // whose default is null.
        val localVariableConfig = RequestConfig<CreateShopperWithPasswordRequest?>(
            RequestMethod.POST,
            "/api/testing/admin/createShopperWithPassword",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        // The per-call token is passed to jsonRequest next to the token given to the constructor.
        return jsonRequest(localVariableConfig, request, token)
    }


}
