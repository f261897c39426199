/*
 * Wraps the shopping-cart service's default-cart endpoints as suspend calls: deleting or fetching
 * the default cart, and adding, removing, re-noting or re-quantifying its items. Each method
 * builds its own query and header maps and records the swiftlyError flag under the query key
 * swiftlyerror. It then packs the method, path and maps into a RequestConfig marked as requiring
 * authentication and passes it to the inherited ApiClient. Calls without a body use request with a
 * null body, and calls that carry an optional model use jsonRequest. This class keeps no state
 * between calls, and every result is returned unparsed as an Outcome of SwiftlyHttpResponse or
 * Error.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddItemRequest
import com.caltano.platform.swiftlyservice.shoppingcart.model.ItemNoteRequest
import com.caltano.platform.swiftlyservice.shoppingcart.model.UpdateItemQuantityRequest
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * All six constructor arguments are forwarded unchanged and in order to ApiClient. The class
 * declares no fields of its own, so a subclass can override each open method separately.
 */
open class ShoppingCartApi(
    authorizedRequester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    defaultSwiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    accessToken: String? = null,
    allowAnonymous: Boolean = false,
) : ApiClient(
        authorizedRequester,
        httpClient,
        defaultSwiftlyError,
        errorHandler,
        accessToken,
        allowAnonymous,
    ) {
    /**
     * Delete Default Shopping Cart
     * Delete the default shopping cart.
     * @return [SwiftlyHttpResponse]
     */
    open suspend fun shoppingCartApiV1ShoppingCartsDefaultDelete(
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Both maps are local to the call, so query entries from one request cannot reach another;
        // the header map stays empty and is passed as it is.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // MapBooleanUtils gets the per-call swiftlyError flag, the query map and the key
        // swiftlyerror; every method in the class runs this same step before building its config.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The default cart is addressed by the fixed segment default rather than an id, so no path
        // substitution is needed here.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.DELETE,
            path = "/shopping-cart/api/v1/shopping-carts/default",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )

        // The body is null because deleting the whole cart sends none; the per-call accessToken is
        // passed third, and the Outcome is returned without inspection.
        return request<Unit>(
            localVariableConfig,
            null,
            accessToken,
        )
    }

    /**
     * Get Default Shopping Cart
     * Get user's default shopping cart.
     * @return [SwiftlyHttpResponse]
     */
    open suspend fun shoppingCartApiV1ShoppingCartsDefaultGet(
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Uses the same path as the delete above; only the HTTP method differs.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/shopping-cart/api/v1/shopping-carts/default",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )

        // No body is sent, and the SwiftlyHttpResponse inside a successful Outcome is not decoded
        // in this method.
        return request<Unit>(
            localVariableConfig,
            null,
            accessToken,
        )
    }

    /**
     * Remove Item From Shopping Cart
     * Remove an item from the shopping cart.
     */
    open suspend fun shoppingCartApiV1ShoppingCartsDefaultItemsItemIdDelete(
        itemId: kotlin.String,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The literal {itemId} placeholder is replaced with the argument verbatim; for example,
        // itemId "a1" yields /shopping-cart/api/v1/shopping-carts/default/items/a1.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.DELETE,
            path = "/shopping-cart/api/v1/shopping-carts/default/items/{itemId}".replace(
                "{" + "itemId" + "}",
                itemId,
            ),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )

        // Removing an item carries no body, so request again receives null.
        return request<Unit>(
            localVariableConfig,
            null,
            accessToken,
        )
    }

    /**
     * Put Item Note
     * Update an item's note in the shopping cart.
     * @param itemNoteRequest  (optional)
     */
    open suspend fun shoppingCartApiV1ShoppingCartsDefaultItemsItemIdNotePut(
        itemId: kotlin.String,
        itemNoteRequest: ItemNoteRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Uses the same substitution as the remove call, with /note after the id: itemId "a1"
        // becomes .../items/a1/note.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.PUT,
            path = "/shopping-cart/api/v1/shopping-carts/default/items/{itemId}/note".replace(
                "{" + "itemId" + "}",
                itemId,
            ),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )

        // itemNoteRequest becomes the body. Because the parameter defaults to null, a caller who
        // omits it passes null straight through to jsonRequest.
        return jsonRequest(
            localVariableConfig,
            itemNoteRequest,
            accessToken,
        )
    }

    /**
     * Put Item Quantity
     * Update an item's quantity in the shopping cart.
     * @param updateItemQuantityRequest  (optional)
     */
    open suspend fun shoppingCartApiV1ShoppingCartsDefaultItemsItemIdQuantityPut(
        itemId: kotlin.String,
        updateItemQuantityRequest: UpdateItemQuantityRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // This is a PUT to the /quantity sub-path; for example, itemId "a1" gives
        // .../items/a1/quantity.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.PUT,
            path = "/shopping-cart/api/v1/shopping-carts/default/items/{itemId}/quantity".replace(
                "{" + "itemId" + "}",
                itemId,
            ),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )

        // The optional UpdateItemQuantityRequest is sent through jsonRequest as the body, or null
        // when it is omitted.
        return jsonRequest(
            localVariableConfig,
            updateItemQuantityRequest,
            accessToken,
        )
    }

    /**
     * Add Item To Shopping Cart
     * Add an item to the shopping cart.
     * @param addItemRequest  (optional)
     */
    open suspend fun shoppingCartApiV1ShoppingCartsDefaultItemsPost(
        addItemRequest: AddItemRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The POST goes to the collection path with no id, because the body describes the item to
        // add, not the URL.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/shopping-cart/api/v1/shopping-carts/default/items",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )

        // addItemRequest is passed to jsonRequest as the body; as with the two PUTs, a null value
        // is forwarded rather than rejected here.
        return jsonRequest(
            localVariableConfig,
            addItemRequest,
            accessToken,
        )
    }
}
