/*
 * Wraps the two legacy endpoints for the default shopping list: a GET that reads it and a PUT that
 * sends a ShoppingListUpdateRequest body. Both methods follow the same path. They build fresh
 * query and header maps, record the swiftlyerror flag in the query, wrap everything in an
 * authenticated RequestConfig and hand it, with the optional token, to an inherited ApiClient
 * call.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListUpdateRequest
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Holds no fields of its own. Every constructor argument is forwarded unchanged and in the same
 * order to ApiClient, so the client, error handler, base URL and debug setting all live there.
 */
open class ShoppingListLegacyApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyErrorEnabled: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    debug: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    swiftlyErrorEnabled,
    errorHandler,
    baseUrl,
    debug
) {
    /**
     * The GET carries no body, so the config is typed RequestConfig<Unit> and request receives
     * null in the body slot.
     */
    open suspend fun shoppingListApiLegacyShoppingListsDefaultGet(
        token: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The maps are created anew on each call, so the flag written under the swiftlyerror key
        // in one call never carries into the next.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/shopping-list/api/legacy/shopping-lists/default",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Passes its optional body through jsonRequest rather than request, and passes it on unchanged
     * even when it is left at its null default.
     */
    open suspend fun shoppingListApiLegacyShoppingListsDefaultPut(
        request: ShoppingListUpdateRequest? = null,
        token: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The config's type parameter matches the body type handed to jsonRequest below.
        val localVariableConfig = RequestConfig<ShoppingListUpdateRequest>(
            method = RequestMethod.PUT,
            path = "/shopping-list/api/legacy/shopping-lists/default",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        return jsonRequest(
            localVariableConfig,
            request,
            token
        )
    }
}
