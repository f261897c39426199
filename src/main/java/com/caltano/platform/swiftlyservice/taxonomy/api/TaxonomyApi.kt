/*
 * Wraps the taxonomy service's read-only GET endpoints as suspend calls on top of ApiClient, and
 * holds wrapper types for their JSON bodies. Every call takes the same path: it builds a query map
 * from its arguments and hands the swiftlyError flag to MapBooleanUtils.putBoolean under the key
 * "swiftlyerror". It then packs the path, the query map and an empty header map into a
 * RequestConfig. That config goes to the inherited request with a null body and the ifNoneMatch
 * value. Each call returns an undecoded Outcome of the HTTP response or an Error, and decoding a
 * body into the nested wrapper types is left to whoever reads the response. The methods keep no
 * state of their own between calls.
 */
package com.caltano.platform.swiftlyservice.taxonomy.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.toMultiValue
import app.util.maps.MapBooleanUtils

/**
 * All six constructor arguments are forwarded unchanged and in the same order to ApiClient. The
 * class and every request method are open, so each can be overridden. The methods below never read
 * the constructor's requiresAuth: each one sets requiresAuthentication to false in its own
 * RequestConfig.
 */
open class TaxonomyApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    requiresAuth: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    logging: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    requiresAuth,
    errorHandler,
    baseUrl,
    logging
) {

    /**
     * GET /taxonomy/api/v2/coupons
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun getCouponCategories(ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // The query map is keyed by parameter name, and each value is a list so that one key can
        // carry several values. It starts empty because this endpoint takes no query arguments
        // apart from the flag.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // Nothing in this method adds a header. ifNoneMatch travels as a separate argument to
        // request, not through this map.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // This runs before the RequestConfig is built. The same mutable map object is then handed
        // to the config, so whatever putBoolean puts into it goes out with the request.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The type argument is Unit because the request carries no body. requiresAuthentication is
        // fixed to false here, whatever requiresAuth the class was constructed with.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/coupons",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The second argument is the body: null, which matches the Unit type of the config. The
        // third argument is ifNoneMatch, passed through unchanged. The Outcome from request is
        // returned as it is, with no decoding into GetCouponCategoriesResponse.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/categories/browse
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeId Taxonomy node ID
     * @param actions  (optional)
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2CategoriesBrowseGet(taxonomyId: String, taxonomyNodeId: String, actions: String? = null, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // taxonomyId and taxonomyNodeId have non-null types, so their let blocks always run and
        // both keys are always present. Only actions can be missing. Example: taxonomyId "t1",
        // taxonomyNodeId "n1" and actions null give {taxonomyId=[t1], taxonomyNodeId=[n1]} before
        // the flag is handled.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeId?.let{ put("taxonomyNodeId", listOf(it)) }
                // When actions is null the key is left out entirely, not sent empty. A non-null
                // empty string is still put, as [""].
                actions?.let{ put("actions", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The flag is handled after the apply block has filled the map, so any key it adds sits
        // beside the ID keys in the same map.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The path has no placeholder, so both IDs reach the server only through the query map.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/categories/browse",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // As in the other calls, there is no body, ifNoneMatch goes straight through and the raw
        // Outcome comes back. The caller decodes the body, for example into
        // TaxonomyApiV2CategoriesBrowseGetResponse.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/categories/navOptions
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeId Taxonomy node ID
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2CategoriesNavOptionsGet(taxonomyId: String, taxonomyNodeId: String, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // This is the same query as the browse call without actions. Both keys have non-null
        // arguments, so both are always put, each as a one-element list.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeId?.let{ put("taxonomyNodeId", listOf(it)) }
            }
        // The header map stays empty. Any conditional-request value comes only from ifNoneMatch in
        // the request call below.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // This config differs from the browse call's only in its path.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/categories/navOptions",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The undecoded Outcome is returned, and its body corresponds to
        // TaxonomyApiV2CategoriesNavOptionsGetResponse.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/categories/previews
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeId Taxonomy node ID
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2CategoriesPreviewsGet(taxonomyId: String, taxonomyNodeId: String, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // Both IDs are non-null and always end up in the query. Example: taxonomyId "t1" and
        // taxonomyNodeId "n1" give {taxonomyId=[t1], taxonomyNodeId=[n1]}.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeId?.let{ put("taxonomyNodeId", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The path is constant. The store-scoped counterpart further down differs only in putting
        // a store ID into the path.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/categories/previews",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The caller receives the raw Outcome, and its body corresponds to
        // TaxonomyApiV2CategoriesPreviewsGetResponse.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/stores/{storeId}/categories/browse
     * @param storeId Store ID
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeId Taxonomy node ID
     * @param actions  (optional)
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2StoresStoreIdCategoriesBrowseGet(storeId: String, taxonomyId: String, taxonomyNodeId: String, actions: String? = null, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // storeId is not put in the query; it goes into the path below. taxonomyId and
        // taxonomyNodeId are always put, and actions only when it is non-null.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeId?.let{ put("taxonomyNodeId", listOf(it)) }
                actions?.let{ put("actions", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The flag key lands in the same map as the ID keys, after they have been added.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // String.replace puts storeId into the path verbatim, with no encoding. Example: storeId
        // "42" gives "/taxonomy/api/v2/stores/42/categories/browse".
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/stores/{storeId}/categories/browse".replace("{storeId}", storeId),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // Same hand-off as the other calls: a null body, ifNoneMatch passed through, and the
        // Outcome returned without decoding.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/stores/{storeId}/categories/navOptions
     * @param storeId Store ID
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeId Taxonomy node ID
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2StoresStoreIdCategoriesNavOptionsGet(storeId: String, taxonomyId: String, taxonomyNodeId: String, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // This is the store-scoped form of the navOptions query. Both IDs are non-null, so both
        // keys are always put.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeId?.let{ put("taxonomyNodeId", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // storeId is substituted into the path literally through replace. The taxonomy IDs stay in
        // the query.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/stores/{storeId}/categories/navOptions".replace("{storeId}", storeId),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The body of a successful response corresponds to
        // TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse, but decoding it is up to the
        // caller.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/stores/{storeId}/categories/previews
     * @param storeId Store ID
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeId Taxonomy node ID
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2StoresStoreIdCategoriesPreviewsGet(storeId: String, taxonomyId: String, taxonomyNodeId: String, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // The query is the same as the non-store previews call, and both keys are always present.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeId?.let{ put("taxonomyNodeId", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The path differs from the non-store previews call only by the "/stores/{storeId}"
        // segment, filled with storeId as given.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/stores/{storeId}/categories/previews".replace("{storeId}", storeId),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The raw Outcome is returned. No wrapper type is applied here.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/stores/{storeId}/taxonomies
     * @param storeId Store ID
     * @param taxonomyId Taxonomy ID
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2StoresStoreIdTaxonomiesGet(storeId: String, taxonomyId: String, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // Only taxonomyId goes into the query. It is non-null, so the key is always present.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // storeId fills the placeholder verbatim. Example: storeId "42" gives
        // "/taxonomy/api/v2/stores/42/taxonomies".
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/stores/{storeId}/taxonomies".replace("{storeId}", storeId),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // No wrapper type for this endpoint's body is declared in this class, so the caller works
        // with the raw response.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/stores/{storeId}/taxonomies/nodes
     * @param storeId Store ID
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeIds Taxonomy Node IDs
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2StoresStoreIdTaxonomiesNodesGet(storeId: String, taxonomyId: String, taxonomyNodeIds: List<String>, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // taxonomyNodeIds is a non-null List, so the key is always put, even for an empty list.
        // The list goes through toMultiValue rather than listOf, so how several IDs turn into
        // query values depends on that function. Example: ["n1","n2"] is handed to toMultiValue as
        // a whole.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeIds?.let{ put("taxonomyNodeIds", toMultiValue(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // storeId fills the path placeholder as given. The node IDs are sent only through the
        // query.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/stores/{storeId}/taxonomies/nodes".replace("{storeId}", storeId),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The body corresponds to TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse, a map from
        // string keys to TaxonomyNodeDto.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/taxonomies
     * @param taxonomyId Taxonomy ID
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2TaxonomiesGet(taxonomyId: String, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // This is the non-store form of the taxonomies call. Its single taxonomyId key is always
        // present.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The path is constant, with no store segment.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/taxonomies",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The raw Outcome is returned. No wrapper type is declared for this body.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * GET /taxonomy/api/v2/taxonomies/nodes
     * @param taxonomyId Taxonomy ID
     * @param taxonomyNodeIds Taxonomy Node IDs
     * @param ifNoneMatch  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter (default to false)
     * @return the outcome of the request
     */
    public open suspend fun taxonomyApiV2TaxonomiesNodesGet(taxonomyId: String, taxonomyNodeIds: List<String>, ifNoneMatch: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // As in the store-scoped nodes call, taxonomyId is put as a one-element list, while
        // taxonomyNodeIds is passed whole through toMultiValue. Both keys are present even when
        // the list is empty.
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                taxonomyId?.let{ put("taxonomyId", listOf(it)) }
                taxonomyNodeIds?.let{ put("taxonomyNodeIds", toMultiValue(it)) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The path is constant. The store-scoped variant adds "/stores/{storeId}" in front of
        // "/taxonomies/nodes".
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/taxonomy/api/v2/taxonomies/nodes",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )


        // The body corresponds to TaxonomyApiV2TaxonomiesNodesGetResponse. The request itself does
        // no decoding.
        return request(
            localRequestConfig,
            null,
            ifNoneMatch
        )

    }

    /**
     * The annotation points at the companion, so the companion object itself acts as this type's
     * serializer. A top-level JSON object maps straight onto value, with no "value" field on the
     * wire.
     */
    @Serializable(with = GetCouponCategoriesResponse.Companion::class)
    class GetCouponCategoriesResponse(
        val value: Map<String, CouponCategoryDto>
    ) {
        /**
         * The companion implements all three KSerializer members by delegating to one inner map
         * serializer.
         */
        companion object : KSerializer<GetCouponCategoriesResponse> {
            /**
             * String keys map to CouponCategoryDto values. Decoding fails if any value does not
             * match CouponCategoryDto's own serializer.
             */
            private val serializer = MapSerializer(String.serializer(), CouponCategoryDto.serializer())

            /**
             * The wrapper reuses the map's descriptor, so to a format the wrapper and a plain
             * Map<String, CouponCategoryDto> look the same.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * The decoded map becomes value directly. Example: {"a": {...}} gives a wrapper whose
             * value has the single key "a".
             */
            override fun deserialize(decoder: Decoder): GetCouponCategoriesResponse {
                return GetCouponCategoriesResponse(value = serializer.deserialize(decoder))
            }

            /**
             * Only the inner map is written, so serializing and then deserializing gives back an
             * equal map, with no extra nesting.
             */
            override fun serialize(encoder: Encoder, value: GetCouponCategoriesResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * This wraps a top-level JSON array of strings. Example: ["x","y"] decodes to value
     * listOf("x","y").
     */
    @Serializable(with = TaxonomyApiV2CategoriesBrowseGetResponse.Companion::class)
    class TaxonomyApiV2CategoriesBrowseGetResponse(
        val value: List<String>
    ) {
        companion object : KSerializer<TaxonomyApiV2CategoriesBrowseGetResponse> {
            /**
             * Each element must be a JSON string. Another element type makes decoding fail.
             */
            private val serializer = ListSerializer(String.serializer())

            /**
             * Sharing the list descriptor makes the wrapper look the same as List<String> to the
             * format.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * An empty JSON array decodes to a wrapper holding an empty list.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2CategoriesBrowseGetResponse {
                return TaxonomyApiV2CategoriesBrowseGetResponse(value = serializer.deserialize(decoder))
            }

            /**
             * Writes the bare list back out, so the body shape stays a plain array.
             */
            override fun serialize(encoder: Encoder, value: TaxonomyApiV2CategoriesBrowseGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Same scheme as the browse wrapper: the body is a bare string array wrapped in value.
     */
    @Serializable(with = TaxonomyApiV2CategoriesNavOptionsGetResponse.Companion::class)
    class TaxonomyApiV2CategoriesNavOptionsGetResponse(
        val value: List<String>
    ) {
        companion object : KSerializer<TaxonomyApiV2CategoriesNavOptionsGetResponse> {
            /**
             * The element serializer is String, so every entry in the array must be a JSON string.
             */
            private val serializer = ListSerializer(String.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * The list is decoded in one step and wrapped, with no filtering or reordering.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2CategoriesNavOptionsGetResponse {
                return TaxonomyApiV2CategoriesNavOptionsGetResponse(value = serializer.deserialize(decoder))
            }

            override fun serialize(encoder: Encoder, value: TaxonomyApiV2CategoriesNavOptionsGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Wraps the previews body, a bare JSON array of strings.
     */
    @Serializable(with = TaxonomyApiV2CategoriesPreviewsGetResponse.Companion::class)
    class TaxonomyApiV2CategoriesPreviewsGetResponse(
        val value: List<String>
    ) {
        companion object : KSerializer<TaxonomyApiV2CategoriesPreviewsGetResponse> {
            /**
             * Each companion keeps its own ListSerializer instance, so these wrapper types do not
             * depend on one another.
             */
            private val serializer = ListSerializer(String.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * Element order is kept as it appears in the JSON array.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2CategoriesPreviewsGetResponse {
                return TaxonomyApiV2CategoriesPreviewsGetResponse(value = serializer.deserialize(decoder))
            }

            override fun serialize(encoder: Encoder, value: TaxonomyApiV2CategoriesPreviewsGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Store-scoped browse body, with the same array-of-strings shape as the non-store browse
     * wrapper.
     */
    @Serializable(with = TaxonomyApiV2StoresStoreIdCategoriesBrowseGetResponse.Companion::class)
    class TaxonomyApiV2StoresStoreIdCategoriesBrowseGetResponse(
        val value: List<String>
    ) {
        companion object : KSerializer<TaxonomyApiV2StoresStoreIdCategoriesBrowseGetResponse> {
            /**
             * The delegate is fixed at companion initialisation and reused for every decode and
             * encode.
             */
            private val serializer = ListSerializer(String.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * The decoded list goes straight into value.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2StoresStoreIdCategoriesBrowseGetResponse {
                return TaxonomyApiV2StoresStoreIdCategoriesBrowseGetResponse(value = serializer.deserialize(decoder))
            }

            override fun serialize(encoder: Encoder, value: TaxonomyApiV2StoresStoreIdCategoriesBrowseGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Store-scoped navOptions body: a bare string array held in value.
     */
    @Serializable(with = TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse.Companion::class)
    class TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse(
        val value: List<String>
    ) {
        companion object : KSerializer<TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse> {
            private val serializer = ListSerializer(String.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * An empty array yields an empty value list, not null.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse {
                return TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse(value = serializer.deserialize(decoder))
            }

            override fun serialize(encoder: Encoder, value: TaxonomyApiV2StoresStoreIdCategoriesNavOptionsGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Store-scoped previews body, another string array wrapped in value.
     */
    @Serializable(with = TaxonomyApiV2StoresStoreIdCategoriesPreviewsGetResponse.Companion::class)
    class TaxonomyApiV2StoresStoreIdCategoriesPreviewsGetResponse(
        val value: List<String>
    ) {
        companion object : KSerializer<TaxonomyApiV2StoresStoreIdCategoriesPreviewsGetResponse> {
            private val serializer = ListSerializer(String.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * The array is decoded through the shared list delegate and wrapped unchanged.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2StoresStoreIdCategoriesPreviewsGetResponse {
                return TaxonomyApiV2StoresStoreIdCategoriesPreviewsGetResponse(value = serializer.deserialize(decoder))
            }

            override fun serialize(encoder: Encoder, value: TaxonomyApiV2StoresStoreIdCategoriesPreviewsGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Store-scoped nodes body: a top-level JSON object whose values must decode as
     * TaxonomyNodeDto.
     */
    @Serializable(with = TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse.Companion::class)
    class TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse(
        val value: Map<String, TaxonomyNodeDto>
    ) {
        companion object : KSerializer<TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse> {
            /**
             * String keys map to TaxonomyNodeDto. Example: {"n1": {...}} gives value with the key
             * "n1".
             */
            private val serializer = MapSerializer(String.serializer(), TaxonomyNodeDto.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * An empty JSON object yields a wrapper with an empty map.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse {
                return TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse(value = serializer.deserialize(decoder))
            }

            /**
             * Only the inner map is encoded, so the wire shape stays a plain object.
             */
            override fun serialize(encoder: Encoder, value: TaxonomyApiV2StoresStoreIdTaxonomiesNodesGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }

    /**
     * Non-store nodes body. It has the same map-of-TaxonomyNodeDto shape as the store-scoped
     * wrapper, but is a distinct type.
     */
    @Serializable(with = TaxonomyApiV2TaxonomiesNodesGetResponse.Companion::class)
    class TaxonomyApiV2TaxonomiesNodesGetResponse(
        val value: Map<String, TaxonomyNodeDto>
    ) {
        companion object : KSerializer<TaxonomyApiV2TaxonomiesNodesGetResponse> {
            /**
             * It uses the same key and value serializers as the store-scoped wrapper, in a
             * separate instance.
             */
            private val serializer = MapSerializer(String.serializer(), TaxonomyNodeDto.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * Decoding yields the map as it is, wrapped in value.
             */
            override fun deserialize(decoder: Decoder): TaxonomyApiV2TaxonomiesNodesGetResponse {
                return TaxonomyApiV2TaxonomiesNodesGetResponse(value = serializer.deserialize(decoder))
            }

            /**
             * Writes value back as a bare object, matching what deserialize expects to read.
             */
            override fun serialize(encoder: Encoder, value: TaxonomyApiV2TaxonomiesNodesGetResponse) {
                serializer.serialize(encoder, value.value)
            }
        }
    }
}
