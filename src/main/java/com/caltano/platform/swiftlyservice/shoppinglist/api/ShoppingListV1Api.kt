/*
 * Wraps three v1 endpoints that act on one shopping list picked by id: posting actions, posting a
 * copy request and reading the list. Each method builds its own query and header maps and records
 * the swiftlyerror flag in the query. It then fills the id into the path template and passes an
 * authenticated RequestConfig, the optional body and the token to an inherited ApiClient call. The
 * two POSTs use jsonRequest with a typed body, while the GET uses request with no body.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsRequest
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListCopyRequest
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Keeps no state; the constructor only forwards its arguments, in order, to ApiClient.
 */
open class ShoppingListV1Api(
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
     * Sends a ShoppingListActionsRequest to the actions endpoint of list id; a null body is passed
     * on as is.
     */
    open suspend fun shoppingListApiV1ShoppingListsIdActionsPost(
        id: String,
        request: ShoppingListActionsRequest? = null,
        token: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The id is substituted verbatim with no encoding: id "abc" gives the path
        // /shopping-list/api/v1/shopping-lists/abc/actions.
        val localVariableConfig = RequestConfig<ShoppingListActionsRequest>(
            method = RequestMethod.POST,
            path = "/shopping-list/api/v1/shopping-lists/{id}/actions".replace("{id}", id),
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

    /**
     * Mirrors the actions call but posts a ShoppingListCopyRequest to the copy sub-path of the
     * same id.
     */
    open suspend fun shoppingListApiV1ShoppingListsIdCopyPost(
        id: String,
        request: ShoppingListCopyRequest? = null,
        token: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // With id "42" the template becomes /shopping-list/api/v1/shopping-lists/42/copy.
        val localVariableConfig = RequestConfig<ShoppingListCopyRequest>(
            method = RequestMethod.POST,
            path = "/shopping-list/api/v1/shopping-lists/{id}/copy".replace("{id}", id),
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

    /**
     * Reads a single list by id, so no body type is needed and the config is typed Unit.
     */
    open suspend fun shoppingListApiV1ShoppingListsIdGet(
        id: String,
        token: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The flag is written to the query before the config is built, because the config takes
        // the query map at construction.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/shopping-list/api/v1/shopping-lists/{id}".replace("{id}", id),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        // Uses request with a null body, matching the Unit-typed config, rather than jsonRequest.
        return request(
            localVariableConfig,
            null,
            token
        )
    }
}
