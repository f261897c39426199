package com.caltano.platform.swiftlyservice.search.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.toMultiValue

/**
 * Every method is open and suspending, and each builds its own query map, so calls never share
 * state and a subclass can override any single route.
 */
open class SearchRouteApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    authorizedRequireNewToken: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isEnvironmentProduction: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    authorizedRequireNewToken,
    errorHandler,
    baseUrl,
    isEnvironmentProduction
) {

    /**
    * Queries everything matching a search phrase.
    *
    * @param q Search phrase
    * @param store The store to use for searching (optional)
    * @param limit The limit to retrieve (optional)
    * @param offset The offset to retrieve (optional)
    * @param next The next cursor to retrieve (optional)
    * @param brand Only products from the given brand (optional)
    * @param inStock Only products in stock (optional)
    * @param filter Filter values (optional)
    * @param flags Flag values (optional)
    * @param correlationId ID passed along with the request (optional)
    * @param swiftlyError Value of the swiftlyerror query parameter (optional, default to false)
    * @return [Outcome] with the [SwiftlyHttpResponse] or an [Error]
    */
    open suspend fun queryAll(q: String, store: String? = null, limit: Int? = null, offset: Int? = null, next: String? = null, brand: String? = null, inStock: Boolean? = null, filter: List<String>? = null, flags: List<String>? = null, correlationId: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {

        // mutableMapOf keeps insertion order, so parameters are added in the order written below
        // and swiftlyerror always comes last. A null optional argument never gets a key; it is
        // left out rather than sent empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // q is a non-null String, so this block always runs and "q" is present on every call, even
        // when q is "". The template yields the same text, wrapped as a one-element list.
        q?.apply { localVariableQuery["q"] = listOf("$q") }
        store?.apply { localVariableQuery["store"] = listOf("$store") }
        // limit and offset go through ContentMapUtils rather than a string template, so their
        // rendering follows that helper. A zero still reaches it, because only null is skipped.
        limit?.apply { ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        offset?.apply { ContentMapUtils.putIntAsList(offset, localVariableQuery, "offset") }
        next?.apply { localVariableQuery["next"] = listOf("$next") }
        brand?.apply { localVariableQuery["brand"] = listOf("$brand") }
        // The key is lowercase "instock", unlike the parameter name. The template turns the
        // Boolean into "true" or "false"; null leaves the key out, which is not the same as
        // sending "false".
        inStock?.apply { localVariableQuery["instock"] = listOf("$inStock") }
        // Any non-null list sets the key, an empty list included. The value is whatever
        // toMultiValue produces, and one "filter" key can carry several values.
        filter?.apply { localVariableQuery["filter"] = toMultiValue(filter) }
        flags?.apply { localVariableQuery["flags"] = toMultiValue(flags) }

        // This map is passed through unchanged and nothing is added to it here, so the request
        // carries no per-call headers.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // swiftlyError goes into the query map, not the headers, and is handed over on every call,
        // false included. Whether false adds a key is decided by MapBooleanUtils.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Every route in this class is a GET that requires authentication, and parameters travel
        // only in the query string.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/search/api/v1/all",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        // The body is null because a GET carries none. correlationId becomes the request id and
        // may be null.
        return request(
            localVariableConfig,
            null,
            correlationId
        )
    }

    /**
    * Queries coupon categories.
    *
    * @param cat Category
    * @param store The store to use for searching (optional)
    * @param limit The limit to retrieve (optional)
    * @param offset The offset to retrieve (optional)
    * @param next The next cursor to retrieve (optional)
    * @param brand Only products from the given brand (optional)
    * @param filter Filter values (optional)
    * @param flags Flag values (optional)
    * @param correlationId ID passed along with the request (optional)
    * @param swiftlyError Value of the swiftlyerror query parameter (optional, default to false)
    * @return [Outcome] with the [SwiftlyHttpResponse] or an [Error]
    */
    open suspend fun queryCouponCategories(cat: String, store: String? = null, limit: Int? = null, offset: Int? = null, next: String? = null, brand: String? = null, filter: List<String>? = null, flags: List<String>? = null, correlationId: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // cat is non-null, so "cat" is always sent. This route has no inStock parameter, so
        // "instock" never appears.
        cat?.apply { localVariableQuery["cat"] = listOf("$cat") }
        store?.apply { localVariableQuery["store"] = listOf("$store") }
        limit?.apply { ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        offset?.apply { ContentMapUtils.putIntAsList(offset, localVariableQuery, "offset") }
        next?.apply { localVariableQuery["next"] = listOf("$next") }
        brand?.apply { localVariableQuery["brand"] = listOf("$brand") }
        filter?.apply { localVariableQuery["filter"] = toMultiValue(filter) }
        flags?.apply { localVariableQuery["flags"] = toMultiValue(flags) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The same swiftlyerror rule applies here: the flag is passed on every call and written
        // into the query.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/search/api/v1/coupons/categories",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        return request(
            localVariableConfig,
            null,
            correlationId
        )
    }

    /**
    * Queries coupons matching a search phrase.
    *
    * @param q Search phrase
    * @param store The store to use for searching (optional)
    * @param limit The limit to retrieve (optional)
    * @param offset The offset to retrieve (optional)
    * @param next The next cursor to retrieve (optional)
    * @param brand Only products from the given brand (optional)
    * @param filter Filter values (optional)
    * @param flags Flag values (optional)
    * @param correlationId ID passed along with the request (optional)
    * @param swiftlyError Value of the swiftlyerror query parameter (optional, default to false)
    * @return [Outcome] with the [SwiftlyHttpResponse] or an [Error]
    */
    open suspend fun queryCoupons(q: String, store: String? = null, limit: Int? = null, offset: Int? = null, next: String? = null, brand: String? = null, filter: List<String>? = null, flags: List<String>? = null, correlationId: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // This route takes no inStock, so "instock" is never set. It otherwise builds the same
        // keys as queryAll under a different path.
        q?.apply { localVariableQuery["q"] = listOf("$q") }
        store?.apply { localVariableQuery["store"] = listOf("$store") }
        limit?.apply { ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        offset?.apply { ContentMapUtils.putIntAsList(offset, localVariableQuery, "offset") }
        next?.apply { localVariableQuery["next"] = listOf("$next") }
        brand?.apply { localVariableQuery["brand"] = listOf("$brand") }
        filter?.apply { localVariableQuery["filter"] = toMultiValue(filter) }
        flags?.apply { localVariableQuery["flags"] = toMultiValue(flags) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/search/api/v1/coupons",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        return request(
            localVariableConfig,
            null,
            correlationId
        )
    }

    /**
    * Queries products matching a search phrase.
    *
    * @param q Search phrase
    * @param store The store to use for searching (optional)
    * @param limit The limit to retrieve (optional)
    * @param offset The offset to retrieve (optional)
    * @param next The next cursor to retrieve (optional)
    * @param brand Only products from the given brand (optional)
    * @param inStock Only products in stock (optional)
    * @param filter Filter values (optional)
    * @param flags Flag values (optional)
    * @param correlationId ID passed along with the request (optional)
    * @param swiftlyError Value of the swiftlyerror query parameter (optional, default to false)
    * @return [Outcome] with the [SwiftlyHttpResponse] or an [Error]
    */
    open suspend fun queryProducts(q: String, store: String? = null, limit: Int? = null, offset: Int? = null, next: String? = null, brand: String? = null, inStock: Boolean? = null, filter: List<String>? = null, flags: List<String>? = null, correlationId: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // As an example, queryProducts("milk", inStock = true, filter = listOf("a")) sends
        // q=[milk], instock=[true], filter from toMultiValue, and then swiftlyerror. store, limit,
        // offset, next, brand and flags are left out.
        q?.apply { localVariableQuery["q"] = listOf("$q") }
        store?.apply { localVariableQuery["store"] = listOf("$store") }
        limit?.apply { ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        offset?.apply { ContentMapUtils.putIntAsList(offset, localVariableQuery, "offset") }
        next?.apply { localVariableQuery["next"] = listOf("$next") }
        brand?.apply { localVariableQuery["brand"] = listOf("$brand") }
        inStock?.apply { localVariableQuery["instock"] = listOf("$inStock") }
        filter?.apply { localVariableQuery["filter"] = toMultiValue(filter) }
        flags?.apply { localVariableQuery["flags"] = toMultiValue(flags) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/search/api/v1/products",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        return request(
            localVariableConfig,
            null,
            correlationId
        )
    }

    /**
    * Queries products by category.
    *
    * @param cat Category
    * @param store The store to use for searching (optional)
    * @param limit The limit to retrieve (optional)
    * @param offset The offset to retrieve (optional)
    * @param next The next cursor to retrieve (optional)
    * @param brand Only products from the given brand (optional)
    * @param inStock Only products in stock (optional)
    * @param filter Filter values (optional)
    * @param flags Flag values (optional)
    * @param correlationId ID passed along with the request (optional)
    * @param swiftlyError Value of the swiftlyerror query parameter (optional, default to false)
    * @return [Outcome] with the [SwiftlyHttpResponse] or an [Error]
    */
    open suspend fun queryProductsByCategory(cat: String, store: String? = null, limit: Int? = null, offset: Int? = null, next: String? = null, brand: String? = null, inStock: Boolean? = null, filter: List<String>? = null, flags: List<String>? = null, correlationId: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // This mirrors queryProducts but keys on "cat" instead of "q". The path differs only by
        // the trailing /categories.
        cat?.apply { localVariableQuery["cat"] = listOf("$cat") }
        store?.apply { localVariableQuery["store"] = listOf("$store") }
        limit?.apply { ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        offset?.apply { ContentMapUtils.putIntAsList(offset, localVariableQuery, "offset") }
        next?.apply { localVariableQuery["next"] = listOf("$next") }
        brand?.apply { localVariableQuery["brand"] = listOf("$brand") }
        inStock?.apply { localVariableQuery["instock"] = listOf("$inStock") }
        filter?.apply { localVariableQuery["filter"] = toMultiValue(filter) }
        flags?.apply { localVariableQuery["flags"] = toMultiValue(flags) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/search/api/v1/products/categories",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        return request(
            localVariableConfig,
            null,
            correlationId
        )
    }

    /**
    * Queries products by category, grouped.
    *
    * @param cat Category
    * @param store The store to use for searching (optional)
    * @param limit The limit to retrieve (optional)
    * @param offset The offset to retrieve (optional)
    * @param next The next cursor to retrieve (optional)
    * @param filter Filter values (optional)
    * @param flags Flag values (optional)
    * @param correlationId ID passed along with the request (optional)
    * @param swiftlyError Value of the swiftlyerror query parameter (optional, default to false)
    * @return [Outcome] with the [SwiftlyHttpResponse] or an [Error]
    */
    open suspend fun queryProductsByCategoryGrouped(cat: String, store: String? = null, limit: Int? = null, offset: Int? = null, next: String? = null, filter: List<String>? = null, flags: List<String>? = null, correlationId: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // The grouped route accepts neither brand nor inStock, so neither key can be sent from
        // here.
        cat?.apply { localVariableQuery["cat"] = listOf("$cat") }
        store?.apply { localVariableQuery["store"] = listOf("$store") }
        limit?.apply { ContentMapUtils.putIntAsList(limit, localVariableQuery, "limit") }
        offset?.apply { ContentMapUtils.putIntAsList(offset, localVariableQuery, "offset") }
        next?.apply { localVariableQuery["next"] = listOf("$next") }
        // Filter and flags follow the same non-null rule as the other routes: an empty list still
        // adds its key.
        filter?.apply { localVariableQuery["filter"] = toMultiValue(filter) }
        flags?.apply { localVariableQuery["flags"] = toMultiValue(flags) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/search/api/v1/products/categories/grouped",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true
        )

        // The result is the raw Outcome from request. Nothing here parses the body or maps errors,
        // which is left to the caller and the ErrorHandler given to ApiClient.
        return request(
            localVariableConfig,
            null,
            correlationId
        )
    }
}
