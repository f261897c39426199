/*
 * Offers two GETs, one for the admin root resource and one for the shopper root resource, both
 * marked as not needing authentication. Each builds an empty header map, a query map holding only
 * what the swiftlyError flag adds, and a fixed path with no placeholders, then hands the
 * RequestConfig and the caller's token to request and returns its Outcome unchanged. The two
 * methods share no state and can be called in any order; the constructor just forwards its
 * arguments to ApiClient.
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

open class DefaultApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    token: String? = null,
    retryOnFailure: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    swiftlyError,
    errorHandler,
    token,
    retryOnFailure,
) {

    /**
    * Retrieves Admin Http Root
    *
    * @return SwiftlyHttpResponse
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun adminRootResourceSelf(token: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The per-call swiftlyError parameter, not the constructor argument of the same name, is
        // what goes into the query, because plain constructor parameters are out of scope in
        // member functions.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Although this path is under /api/admin, the config sets requiresAuthentication to false,
        // so this call is built as a public request.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/api/admin/20230715",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        ) 
    }

    /**
    * Retrieves Shopper Http Root
    *
    * @return SwiftlyHttpResponse
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun shopperRootResourceSelf(token: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // As in the admin root call, only the method's own swiftlyError flag can add a query entry
        // here.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // This differs from the admin root request only in its path; the method, authentication
        // setting, empty headers and missing body are the same.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/api/shopper/20230715",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // null means no request body, and the token is forwarded unchanged even though
        // authentication is not required by this config.
        return request(
            localVariableConfig,
            null,
            token
        ) 
    }

}
