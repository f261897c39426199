/*
 * Builds and sends HTTP GET requests for the active-rebate endpoints and returns each raw response
 * inside an Outcome, without decoding the body. Each method follows the same path. It fills a
 * query map from whichever optional arguments are non-null and passes the swiftlyError flag to
 * MapBooleanUtils.putBoolean under the key "swiftlyerror". It then substitutes its path
 * placeholders with String.replace and wraps everything in a RequestConfig marked as not requiring
 * authentication. That config goes to the inherited ApiClient.request with no body and the
 * caller's optional jwt. The class holds no state of its own beyond what its constructor forwards
 * to ApiClient. Two nested types supply serializers that turn a bare JSON array into a list of
 * RebateActiveDisplay.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesOrdering
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.toMultiValue
import app.util.maps.MapBooleanUtils

/**
 * All constructor arguments are forwarded unchanged to ApiClient, which does the sending. The
 * class and every endpoint method are open, so a subclass can override any single endpoint.
 */
open class RebatesActiveRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    debug: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    useMock:
        Boolean = false,
) :
    ApiClient(requester, httpClient, debug, errorHandler, baseUrl, useMock) {

    /**
     * Fetches active rebates for one item code under a banner. This is the only method here whose
     * path starts with "/loyalty-v2". Both path values are inserted verbatim by String.replace,
     * and no encoding happens in this method.
     */
    open suspend fun loyaltyV2RebatesActiveBannerIdItemCodeItemCodeGet(
        bannerId: kotlin.String,
        itemCode: kotlin.String,
        ordering: RebatesOrdering? = null,
        usState: kotlin.String? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        // The wire value is whatever RebatesOrdering.toString returns. When ordering is null, the
        // key is left out of the query entirely.
        ordering?.let { localVariableQuery["ordering"] = listOf(it.toString()) }
        // The query key is the lowercase "usstate", not the parameter name. Every method that
        // sends a US state as a query parameter uses this same spelling.
        usState?.let { localVariableQuery["usstate"] = listOf(it) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // This writes into the query map, not the headers map, so its position after the headers
        // map is created has no effect.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Example: bannerId "b1" and itemCode "42" give
        // "/loyalty-v2/rebates/active/b1/item_code/42".
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/loyalty-v2/rebates/active/{bannerId}/item_code/{itemCode}"
                    .replace("{" + "bannerId" + "}", bannerId)
                    .replace("{" + "itemCode" + "}", itemCode),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        // Unit as the type argument and null as the body mean a GET with no payload. The jwt,
        // which may be null, is passed through for ApiClient to apply.
        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Looks up active rebates near a coordinate pair for one banner. The coordinates travel in the
     * path rather than the query.
     */
    open suspend fun rebatesActiveBannerIdLocationLatitudeLongitudeListGet(
        bannerId: kotlin.String,
        latitude: kotlin.Double,
        longitude: kotlin.Double,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The coordinates are rendered with Double.toString. For example, latitude 40.5 and
        // longitude -73.9 give ".../location/40.5/-73.9/list". A very small value such as 0.00001
        // renders in exponent form as "1.0E-5".
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{bannerId}/location/{latitude}/{longitude}/list"
                    .replace("{" + "bannerId" + "}", bannerId)
                    .replace("{" + "latitude" + "}", latitude.toString())
                    .replace("{" + "longitude" + "}", longitude.toString()),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Fetches active rebates for one store under a banner, using path parameters plus the optional
     * swiftlyerror flag only.
     */
    open suspend fun rebatesActiveBannerIdStoreStoreIdGet(
        bannerId: kotlin.String,
        storeId: kotlin.String,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{bannerId}/store/{storeId}"
                    .replace("{" + "bannerId" + "}", bannerId)
                    .replace("{" + "storeId" + "}", storeId),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Lists active rebates for a customer within a tenant. The parameters are declared customer
     * first, while the path puts tenant first. Callers passing positional arguments must follow
     * the declaration order, not the URL order.
     */
    open suspend fun rebatesActiveTenantCustomerCustomerGet(
        customer: kotlin.String,
        tenant: kotlin.String,
        usState: kotlin.String? = null,
        category: kotlin.String? = null,
        statuses: List<kotlin.String?>? = null,
        size: kotlin.Int? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        usState?.let { localVariableQuery["usstate"] = listOf(it) }
        // Each optional filter is added only when non-null. Leaving all of them null sends a query
        // that contains at most the swiftlyerror entry.
        category?.let { localVariableQuery["category"] = listOf(it) }
        // The query key is singular "status" even though the parameter is a list. The list is
        // turned into query values by toMultiValue.
        statuses?.let { localVariableQuery["status"] = toMultiValue(it) }
        // Unlike the string filters, size is written through ContentMapUtils.putIntAsList rather
        // than assigned with listOf directly.
        size?.let { ContentMapUtils.putIntAsList(it, localVariableQuery, "size") }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/customer/{customer}"
                    .replace("{" + "customer" + "}", customer)
                    .replace("{" + "tenant" + "}", tenant),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Fetches a customer's active rebates as a list, optionally narrowed to specific rebate ids.
     * Here tenant is declared before customer, the reverse of the previous method. The response
     * body has the shape decoded by RebatesActiveTenantCustomerCustomerListGetResponse.
     */
    open suspend fun rebatesActiveTenantCustomerCustomerListGet(
        tenant: kotlin.String,
        customer: kotlin.String,
        rebateIds: List<kotlin.String?>? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        // The key "rebateIds" keeps its camel case, unlike the lowercase keys such as "usstate"
        // and "swiftlyerror".
        rebateIds?.let { localVariableQuery["rebateIds"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/customer/{customer}/list"
                    .replace("{" + "tenant" + "}", tenant)
                    .replace("{" + "customer" + "}", customer),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Lists a tenant's active rebates without reference to a customer. It takes the same usstate,
     * category and size filters as the customer variant, but has no status filter.
     */
    open suspend fun rebatesActiveTenantGet(
        tenant: kotlin.String,
        usState: kotlin.String? = null,
        category: kotlin.String? = null,
        size: kotlin.Int? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        usState?.let { localVariableQuery["usstate"] = listOf(it) }
        category?.let { localVariableQuery["category"] = listOf(it) }
        size?.let { ContentMapUtils.putIntAsList(it, localVariableQuery, "size") }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}".replace("{" + "tenant" + "}", tenant),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Tenant-wide counterpart of the customer list call, narrowed only by optional rebate ids. Its
     * body matches RebatesActiveTenantListGetResponse.
     */
    open suspend fun rebatesActiveTenantListGet(
        tenant: kotlin.String,
        rebateIds: List<kotlin.String?>? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        rebateIds?.let { localVariableQuery["rebateIds"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/list".replace("{" + "tenant" + "}", tenant),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Fetches one rebate for one customer. It can carry two tokens: identityJwt travels as a
     * request header, while jwt is handed separately to ApiClient.request.
     */
    open suspend fun rebatesActiveTenantRebateIdCustomerGet(
        customer: kotlin.String,
        rebateId: kotlin.String,
        tenant: kotlin.String,
        identityJwt: kotlin.String? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The header name "JWT (identity)" is sent exactly as written, including the space and
        // parentheses. The header is added only when identityJwt is non-null.
        identityJwt?.let { localVariableHeaders["JWT (identity)"] = it }
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Each placeholder name appears once in the template, so the order of the three replace
        // calls does not change the result for ordinary ids. For example, tenant "t", rebateId
        // "r9" and customer "c1" give "/rebates/active/t/r9/c1".
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/{rebateId}/{customer}"
                    .replace("{" + "customer" + "}", customer)
                    .replace("{" + "rebateId" + "}", rebateId)
                    .replace("{" + "tenant" + "}", tenant),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Fetches a single rebate of a tenant by id, with no customer context and no query filters
     * besides swiftlyerror.
     */
    open suspend fun rebatesActiveTenantRebateIdGet(
        rebateId: kotlin.String,
        tenant: kotlin.String,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/{rebateId}"
                    .replace("{" + "rebateId" + "}", rebateId)
                    .replace("{" + "tenant" + "}", tenant),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * Here the state is a required UsStates value placed in the path, not an optional string in
     * the query. Its path segment is whatever UsStates.toString returns.
     */
    open suspend fun rebatesActiveTenantStateUsstateCustomerCustomerGet(
        customer: kotlin.String,
        tenant: kotlin.String,
        usState: UsStates,
        identityJwt: kotlin.String? = null,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Same optional identity header as the single-rebate customer lookup, under the same name.
        identityJwt?.let { localVariableHeaders["JWT (identity)"] = it }
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/state/{usstate}/customer/{customer}"
                    .replace("{" + "customer" + "}", customer)
                    .replace("{" + "tenant" + "}", tenant)
                    .replace("{" + "usstate" + "}", usState.toString()),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    /**
     * State-scoped listing for a whole tenant. The state goes into the path through
     * UsStates.toString, and no identity header is supported.
     */
    open suspend fun rebatesActiveTenantStateUsstateGet(
        tenant: kotlin.String,
        usState: UsStates,
        jwt: kotlin.String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
            mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/rebates/active/{tenant}/state/{usstate}"
                    .replace("{" + "tenant" + "}", tenant)
                    .replace("{" + "usstate" + "}", usState.toString()),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )

        return request<Unit>(localVariableConfig, null, jwt)
    }

    // Serialized as a bare list of rebates, without a wrapping object.
    @Serializable(with = RebatesActiveTenantCustomerCustomerListGetResponse.Companion::class)
    class RebatesActiveTenantCustomerCustomerListGetResponse(
        val `value`: List<RebateActiveDisplay>,
    ) {
        companion object : KSerializer<RebatesActiveTenantCustomerCustomerListGetResponse> {
            /**
             * Element handling is delegated entirely to RebateActiveDisplay.serializer(), so any
             * change to that model's fields changes how each array entry is read and written.
             */
            private val valueSerializer: KSerializer<List<RebateActiveDisplay>> =
                ListSerializer<RebateActiveDisplay>(RebateActiveDisplay.serializer())
            override val descriptor: SerialDescriptor = valueSerializer.descriptor

            /**
             * Writes only the inner list, so the output has no enclosing object and no "value"
             * key.
             */
            override fun serialize(encoder: Encoder, obj: RebatesActiveTenantCustomerCustomerListGetResponse) {
                valueSerializer.serialize(encoder, obj.value)
            }

            /**
             * Reads the array first and then wraps it. Any decoding failure in an element comes
             * from the element serializer, before a wrapper exists.
             */
            override fun deserialize(decoder: Decoder): RebatesActiveTenantCustomerCustomerListGetResponse =
                RebatesActiveTenantCustomerCustomerListGetResponse(valueSerializer.deserialize(decoder))
        }
    }

    // Serialized as a bare list of rebates, without a wrapping object.
    @Serializable(with = RebatesActiveTenantListGetResponse.Companion::class)
    class RebatesActiveTenantListGetResponse(
        val `value`: List<RebateActiveDisplay>,
    ) {
        /**
         * Same bare-array serializer as the customer list response, repeated for the tenant-wide
         * list type. Both must change together if the element type changes.
         */
        companion object : KSerializer<RebatesActiveTenantListGetResponse> {
            private val valueSerializer: KSerializer<List<RebateActiveDisplay>> =
                ListSerializer<RebateActiveDisplay>(RebateActiveDisplay.serializer())
            override val descriptor: SerialDescriptor = valueSerializer.descriptor

            /**
             * Emits just the list, mirroring the customer list serializer.
             */
            override fun serialize(encoder: Encoder, obj: RebatesActiveTenantListGetResponse) {
                valueSerializer.serialize(encoder, obj.value)
            }

            /**
             * Wraps the decoded list, so an empty JSON array yields a response whose value is an
             * empty list.
             */
            override fun deserialize(decoder: Decoder): RebatesActiveTenantListGetResponse =
                RebatesActiveTenantListGetResponse(valueSerializer.deserialize(decoder))
        }
    }
}
