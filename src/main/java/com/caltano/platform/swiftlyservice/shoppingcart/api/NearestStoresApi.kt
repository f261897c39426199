/*
 * Exposes the shopping-cart nearest-stores endpoint as one suspending call. Optional filters
 * become query entries, and the NearestStoresQueryRequest becomes the POST body. The inherited
 * ApiClient.jsonRequest sends the request. The result is an Outcome holding either the raw
 * SwiftlyHttpResponse or an Error, so decoding the body is left to the caller.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.shoppingcart.model.NearestStoresQueryRequest
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Every constructor argument is forwarded unchanged to ApiClient, and the class declares no fields
 * of its own.
 */
open class NearestStoresApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    verbose: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, verbose) {

    /**
     * Finds the stores nearest to the given query
     */
    open suspend fun shoppingCartApiV1NearestStoresPost(
        inDeliveryRegion: Boolean? = null,
        limit: Int? = null,
        storeId: String? = null,
        nearestStoresQueryRequest: NearestStoresQueryRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Each filter is added only when it is non-null, so an omitted argument leaves no key in
        // the query. For example, inDeliveryRegion = true and storeId = "s1" give
        // {inDeliveryRegion=[true], storeId=[s1]}. A false value is still sent as "false".
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()
        if (inDeliveryRegion != null) {
            localVariableQueryParameters["inDeliveryRegion"] = listOf(inDeliveryRegion.toString())
        }
        if (limit != null) {
            ContentMapUtils.putIntAsList(limit, localVariableQueryParameters, "limit")
        }
        if (storeId != null) {
            localVariableQueryParameters["storeId"] = listOf(storeId)
        }

        val localVariableHeaders = mutableMapOf<String, String>()
        // This uses the per-call swiftlyError argument, not the constructor's, stored under the
        // lowercase key swiftlyerror in the query map. The headers map above gets no entries and
        // is passed on empty.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // jsonRequest is given the query model as the body and the optional accessToken as the
        // third argument; a null nearestStoresQueryRequest is passed through unchanged.
        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.POST,
                path = "/shopping-cart/api/v1/nearest-stores",
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            nearestStoresQueryRequest,
            accessToken,
        )
    }
}
