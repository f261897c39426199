/*
 * Wraps the shopping-cart address endpoints as suspending calls that share one pattern: build a
 * query map, add the swiftlyerror flag, then send through the inherited ApiClient. Read,
 * set-default and delete calls go through request with a null body. Add, edit and validate calls
 * go through jsonRequest with an AddAddressRequest body. Every call sets requiresAuthentication to
 * true and forwards the optional accessToken. Each returns an Outcome of the raw
 * SwiftlyHttpResponse or an Error, so callers decode the payload themselves. No call depends on
 * another having run first.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddAddressRequest
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Constructor arguments go straight to ApiClient, and this class holds no state between calls.
 */
open class ShoppersAddressApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    verbose: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, verbose) {

    /**
     * View the default address
     */
    open suspend fun shoppingCartApiV1AddressesDefaultGet(
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // This endpoint takes no filters, so the query map ends up holding only the swiftlyerror
        // entry added below.
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // A GET carries no payload, so null is passed as the body, with the token as the third
        // argument.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/shopping-cart/api/v1/addresses/default",
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            null,
            accessToken,
        )
    }

    /**
     * View nearest stores to default address
     */
    open suspend fun shoppingCartApiV1AddressesDefaultNearestStoresGet(
        inDeliveryRegion: Boolean? = null,
        limit: Int? = null,
        storeId: String? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // The filters match the nearest-stores POST, but here they travel only in the query of a
        // GET and there is no body. limit goes through ContentMapUtils.putIntAsList, while the
        // boolean and string filters are wrapped in one-element lists inline.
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
        // The flag comes from the per-call argument and is written under the lowercase key
        // swiftlyerror.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // The path is fixed; the server resolves which address is the default, so no id is sent.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/shopping-cart/api/v1/addresses/default/nearest-stores",
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            null,
            accessToken,
        )
    }

    /**
     * Get list of Saved shoppers address
     */
    open suspend fun shoppingCartApiV1AddressesGet(
        isDefault: Boolean? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Only null omits isDefault. Passing false yields {isDefault=[false]}, which is sent like
        // true, so callers wanting every address should leave it null.
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()
        if (isDefault != null) {
            localVariableQueryParameters["isDefault"] = listOf(isDefault.toString())
        }

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/shopping-cart/api/v1/addresses",
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            null,
            accessToken,
        )
    }

    /**
     * Set a shoppers address as a default address
     */
    open suspend fun shoppingCartApiV1AddressesIdDefaultPut(
        id: String,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // There are no filters; the address is chosen only by the id placed in the path.
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // The id is substituted for "{id}" by plain string replacement; for example, id "42" gives
        // /shopping-cart/api/v1/addresses/42/default. This PUT has no body, unlike the edit PUT on
        // the shorter path.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.PUT,
                path = "/shopping-cart/api/v1/addresses/{id}/default".replace("{" + "id" + "}", id),
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            null,
            accessToken,
        )
    }

    /**
     * Remove shoppers address
     */
    open suspend fun shoppingCartApiV1AddressesIdDelete(
        id: String,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // This is the same query and path build as the get and edit calls on /addresses/{id}.
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // The DELETE shares its path with the get and edit calls, so only RequestMethod.DELETE
        // sets it apart.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.DELETE,
                path = "/shopping-cart/api/v1/addresses/{id}".replace("{" + "id" + "}", id),
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            null,
            accessToken,
        )
    }

    /**
     * Get address
     */
    open suspend fun shoppingCartApiV1AddressesIdGet(
        id: String,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // This is the read of one address by id: a GET with a null body on the same path that
        // delete and edit use.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/shopping-cart/api/v1/addresses/{id}".replace("{" + "id" + "}", id),
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            null,
            accessToken,
        )
    }

    /**
     * Edit and patch address
     */
    open suspend fun shoppingCartApiV1AddressesIdPut(
        id: String,
        addAddressRequest: AddAddressRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // The query carries only the swiftlyerror flag; the changes travel in the body.
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // jsonRequest sends addAddressRequest as the body of a PUT on /addresses/{id}; a null
        // request object is passed through unchanged.
        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.PUT,
                path = "/shopping-cart/api/v1/addresses/{id}".replace("{" + "id" + "}", id),
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            addAddressRequest,
            accessToken,
        )
    }

    /**
     * Add a shoppers address
     */
    open suspend fun shoppingCartApiV1AddressesPost(
        addAddressRequest: AddAddressRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // The new address is posted to the collection path with no id, using the same
        // AddAddressRequest model as edit and validate.
        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.POST,
                path = "/shopping-cart/api/v1/addresses",
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            addAddressRequest,
            accessToken,
        )
    }

    /**
     * Validate Address
     */
    open suspend fun shoppingCartApiV1AddressesValidatePost(
        addAddressRequest: AddAddressRequest? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueryParameters = mutableMapOf<String, List<String>>()

        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQueryParameters, "swiftlyerror")

        // The validate call posts the same AddAddressRequest model as add and edit, but to
        // /addresses/validate, and returns the raw response for the caller to inspect.
        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.POST,
                path = "/shopping-cart/api/v1/addresses/validate",
                headers = localVariableHeaders,
                query = localVariableQueryParameters,
                requiresAuthentication = true,
            ),
            addAddressRequest,
            accessToken,
        )
    }
}
