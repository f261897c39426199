package com.caltano.platform.swiftlyservice.stores.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.stores.model.StoreAttributes
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Client for the store-attributes endpoints. Both calls build their request with
 * requiresAuthentication = false.
 */
open class StoreAttributesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    logging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    useCacheUserToken: Boolean = false
) : ApiClient(requester, httpClient, logging, errorHandler, baseUrl, useCacheUserToken) {
    /**
    * Get a store&#39;s custom attributes
    *
    * @param storeId The unique identifier of the store
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2AdminStoresStoreIdAttributesGet(
                                                          storeId: kotlin.String,
                                                          baseUrlOverride : String? = null,
                                                          doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
            // The flag is always passed to putBoolean, so the swiftlyerror key is handled for
            // false as well as true.
            MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        // The storeId replaces the placeholder as-is, with no encoding here, so it must already be
        // a valid single path segment. A value containing '/' would change the path.
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.GET,
                "/store/api/v2/admin/stores/{storeId}/attributes".replace("{" + "storeId" + "}", storeId),
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        // A GET carries no body, so null is passed as the payload.
        return request(localVariableConfig, null,  baseUrlOverride)
    }

    /**
    * Store&#39;s custom attributes - add, update or delete
    *
    * @param storeId The unique identifier of the store
    * @param storeAttributes Attributes sent as the request body
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2AdminStoresStoreIdAttributesPut(
                                                          storeId: kotlin.String,
                                                          storeAttributes: StoreAttributes? = null,
                                                          baseUrlOverride : String? = null,
                                                          doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
            MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.PUT,
                "/store/api/v2/admin/stores/{storeId}/attributes".replace("{" + "storeId" + "}", storeId),
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        // Unlike the GET, this goes through jsonRequest so storeAttributes is sent as the body. It
        // may be null, because the parameter defaults to null.
        return jsonRequest(localVariableConfig, storeAttributes,  baseUrlOverride)
    }
}
