package com.caltano.platform.swiftlyservice.loyalty.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.loyalty.model.CouponState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.toMultiValue

/**
 * Thin route wrapper over ApiClient. Every method fills a path template, a query map and an empty
 * header map, then passes them to request or jsonRequest. The response comes back undecoded as a
 * SwiftlyHttpResponse inside an Outcome, so parsing it is up to the caller. The constructor
 * arguments go to ApiClient unchanged.
 */
open class LoyaltyCouponRoutesApi(authorizedRequester: AuthorizedRequester?, httpClient: SwiftlyHttpClient, enableError: Boolean = false, errorHandler: ErrorHandler, tag: String? = null, strict: Boolean = false): ApiClient(authorizedRequester, httpClient, enableError, errorHandler, tag, strict) {

    /**
     * Get coupon details
     * @param couponId Coupon Id
     * @param tenantId Tenant ID
     * @param includeExtra  (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCouponIdGet(couponId: kotlin.String, tenantId: kotlin.String, includeExtra: kotlin.collections.List<kotlin.String>? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // Query values are lists so one key can carry several values. A null optional argument
        // leaves its key out entirely.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        // The "multi" collection format keeps each element as a separate value.
                        // For example, includeExtra = ["a", "b"] becomes
                        // includeExtra=a&includeExtra=b rather than one comma-joined value. An
                        // empty list still adds the key, with no values, while null leaves the key
                        // out.
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                }
        // No headers are added by this method; the empty map is passed as is.
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The flag is written under the lowercase key "swiftlyerror", into the same query map,
        // after the optional parameters have been added.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/{coupon-id}".replace("{coupon-id}", couponId, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        // GET routes send no body, so the plain request call is used with body = null.
        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Activate a coupon
     * @param customer Customer ID
     * @param tenantId Tenant ID
     * @param couponId coupon id to be activated
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerActivatePut(customer: kotlin.String, tenantId: kotlin.String, couponId: kotlin.String, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    // Unlike the detail routes, the coupon to activate travels in the query string
                    // as couponId, not in the path.
                    if (couponId != null) {
                        put("couponId", listOf(couponId))
                    }
                }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.PUT,
            path = "/loyalty/coupon/{tenantId}/customer/{customer}/activate".replace("{customer}", customer, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        // This PUT sends no request body. The customer goes in the path and the coupon in the
        // query.
        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Get clipped coupons of a customer
     * @param customer Customer ID
     * @param tenantId Tenant ID
     * @param includeExtra  (optional)
     * @param ordering Sort order for the coupon list (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerClippedGet(customer: kotlin.String, tenantId: kotlin.String, includeExtra: kotlin.collections.List<kotlin.String>? = null, ordering: kotlin.String? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, searchTerm: kotlin.String? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                    if (ordering != null) {
                        // ordering is sent as a single value, unlike the list parameters, which
                        // may repeat.
                        put("ordering", listOf(ordering))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        searchTerm?.let { localVariableQuery["searchTerm"] = listOf(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/customer/{customer}/clipped".replace("{customer}", customer, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Get coupon details
     * @param couponId Coupon Id
     * @param customer Customer ID
     * @param tenantId Tenant ID
     * @param includeExtra  (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerCouponIdGet(couponId: kotlin.String, customer: kotlin.String, tenantId: kotlin.String, includeExtra: kotlin.collections.List<kotlin.String>? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/customer/{customer}/{coupon-id}".replace("{coupon-id}", couponId, false).replace("{customer}", customer, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * List coupons
     * @param customerId Customer Id
     * @param tenantId Tenant ID
     * @param loyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest Values sent as the request body
     * @param includeExtra  (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerIdFilterPost(customerId: kotlin.String, tenantId: kotlin.String, loyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest: kotlin.collections.List<kotlin.String>, includeExtra: kotlin.collections.List<kotlin.String>? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // The list is wrapped so its custom serializer writes a bare JSON array as the body, e.g.
        // ["a", "b"], not an object holding the list.
        val localVariableBody = LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest(loyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest)
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The config is typed to the body wrapper rather than Unit, because this POST carries a
        // body.
        val localVariableConfig = RequestConfig<LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest>(
            method = RequestMethod.POST,
            path = "/loyalty/coupon/{tenantId}/customer/{customerId}/filter".replace("{customerId}", customerId, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        // jsonRequest is used instead of request because this route carries a JSON body. The
        // config is typed to the wrapper class so the body and its serializer match.
        return jsonRequest(
            localVariableConfig,
            localVariableBody,
            token
        )
    }

    /**
     * Get valid coupon details by product
     * @param tenantId Tenant ID
     * @param customerId Customer ID
     * @param productId Product ID
     * @param includeExtra  (optional)
     * @param ordering Sort order for the coupon list (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerIdProductProductIdGet(tenantId: kotlin.String, customerId: kotlin.String, productId: kotlin.String, includeExtra: kotlin.collections.List<kotlin.String>? = null, ordering: kotlin.String? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                    if (ordering != null) {
                        put("ordering", listOf(ordering))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/customer/{customerId}/product/{productId}".replace("{tenantId}", tenantId, false).replace("{customerId}", customerId, false).replace("{productId}", productId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Current Customer coupons list.
     * @param customer Customer ID
     * @param tenantId Tenant ID
     * @param category Coupon categories (optional)
     * @param includeExtra  (optional)
     * @param ordering Sort order for the coupon list (optional)
     * @param size Value for the size query parameter (optional)
     * @param sizePerCategory Value for the sizePerCategory query parameter (optional)
     * @param state Coupon state, sent as status (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerListAllGet(customer: kotlin.String, tenantId: kotlin.String, category: kotlin.collections.List<kotlin.String>? = null, includeExtra: kotlin.collections.List<kotlin.String>? = null, ordering: kotlin.String? = null, size: kotlin.Int? = null, sizePerCategory: kotlin.Int? = null, state: CouponState? = null, couponId: kotlin.collections.List<kotlin.String>? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, searchTerm: kotlin.String? = null, offset: kotlin.Int? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (category != null) {
                        // Categories use the same repeated-key format as includeExtra, so each
                        // category becomes its own category= value.
                        put("category", toMultiValue(category, "multi"))
                    }
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                    if (ordering != null) {
                        put("ordering", listOf(ordering))
                    }
                    if (size != null) {
                        // Int sizes go through ContentMapUtils.putIntAsList instead of put with
                        // listOf, so their string form is decided there.
                        ContentMapUtils.putIntAsList(size,this,"size")
                    }
                    if (sizePerCategory != null) {
                        // sizePerCategory is handled the same way as size, under its own key.
                        ContentMapUtils.putIntAsList(sizePerCategory,this,"sizePerCategory")
                    }
                    // The argument is named state but the query key is "status". The value is
                    // CouponState.toString(), so what goes on the wire follows that type's
                    // toString.
                    if (state != null) {
                        put("status", listOf(state.toString()))
                    }
                }
        couponId?.let { localVariableQuery["couponId"] = toMultiValue(it) }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        searchTerm?.let { localVariableQuery["searchTerm"] = listOf(it) }
        offset?.let { ContentMapUtils.putIntAsList(it, localVariableQuery, "offset") }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/customer/{customer}/list/all".replace("{customer}", customer, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Get coupon details redeemed
     * @param customer Customer ID
     * @param tenantId Tenant ID
     * @param includeExtra  (optional)
     * @param ordering Sort order for the coupon list (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdCustomerCustomerRedeemedGet(customer: kotlin.String, tenantId: kotlin.String, includeExtra: kotlin.collections.List<kotlin.String>? = null, ordering: kotlin.String? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                    if (ordering != null) {
                        put("ordering", listOf(ordering))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/customer/{customer}/redeemed".replace("{customer}", customer, false).replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * List coupons
     * @param tenantId Tenant ID
     * @param loyaltyCouponTenantIdFilterPostRequest Values sent as the request body
     * @param includeExtra  (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdFilterPost(tenantId: kotlin.String, loyaltyCouponTenantIdFilterPostRequest: kotlin.collections.List<kotlin.String>, includeExtra: kotlin.collections.List<kotlin.String>? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // This route uses the same bare-array body as the customer filter route, but is scoped to
        // the tenant only, with no customer in the path.
        val localVariableBody = LoyaltyCouponTenantIdFilterPostRequest(loyaltyCouponTenantIdFilterPostRequest)
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<LoyaltyCouponTenantIdFilterPostRequest>(
            method = RequestMethod.POST,
            path = "/loyalty/coupon/{tenantId}/filter".replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        // As with the customer filter route, jsonRequest serializes the wrapper through its
        // companion serializer.
        return jsonRequest(
            localVariableConfig,
            localVariableBody,
            token
        )
    }

    /**
     * Get coupon details
     * @param tenantId Tenant ID
     * @param category Coupon categories (optional)
     * @param includeExtra  (optional)
     * @param ordering Sort order for the coupon list (optional)
     * @param size Value for the size query parameter (optional)
     * @param sizePerCategory Value for the sizePerCategory query parameter (optional)
     * @param state Coupon state, sent as status (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdListAllGet(tenantId: kotlin.String, category: kotlin.collections.List<kotlin.String>? = null, includeExtra: kotlin.collections.List<kotlin.String>? = null, ordering: kotlin.String? = null, size: kotlin.Int? = null, sizePerCategory: kotlin.Int? = null, state: CouponState? = null, couponId: kotlin.collections.List<kotlin.String>? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, searchTerm: kotlin.String? = null, offset: kotlin.Int? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (category != null) {
                        put("category", toMultiValue(category, "multi"))
                    }
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                    if (ordering != null) {
                        put("ordering", listOf(ordering))
                    }
                    if (size != null) {
                        ContentMapUtils.putIntAsList(size,this,"size")
                    }
                    if (sizePerCategory != null) {
                        ContentMapUtils.putIntAsList(sizePerCategory,this,"sizePerCategory")
                    }
                    if (state != null) {
                        // The tenant-wide list sends state under the key "status" as well, using
                        // CouponState.toString().
                        put("status", listOf(state.toString()))
                    }
                }
        couponId?.let { localVariableQuery["couponId"] = toMultiValue(it) }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        searchTerm?.let { localVariableQuery["searchTerm"] = listOf(it) }
        offset?.let { ContentMapUtils.putIntAsList(it, localVariableQuery, "offset") }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/list/all".replace("{tenantId}", tenantId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * Get valid coupon details by product
     * @param tenantId Tenant ID
     * @param productId Product ID
     * @param includeExtra  (optional)
     * @param ordering Sort order for the coupon list (optional)
     * @param token Optional JWT token used for authentication
     * @param swiftlyError Value for the swiftlyerror query parameter
     */
    open suspend fun loyaltyCouponTenantIdProductProductIdGet(tenantId: kotlin.String, productId: kotlin.String, includeExtra: kotlin.collections.List<kotlin.String>? = null, ordering: kotlin.String? = null, couponTags: kotlin.collections.List<kotlin.String>? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
                .apply {
                    if (includeExtra != null) {
                        put("includeExtra", toMultiValue(includeExtra, "multi"))
                    }
                    if (ordering != null) {
                        put("ordering", listOf(ordering))
                    }
                }
        couponTags?.let { localVariableQuery["couponTags"] = toMultiValue(it) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/coupon/{tenantId}/product/{productId}".replace("{tenantId}", tenantId, false).replace("{productId}", productId, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        return request(
            localVariableConfig,
            null,
            token
        )
    }

    /**
     * The companion object itself is the serializer. The class therefore never encodes as an
     * object with a "value" field; it encodes and decodes exactly as a List<String>.
     */
    @Serializable(with = LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest.Companion::class)
    class LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest(val value: kotlin.collections.List<kotlin.String>) {
        companion object : KSerializer<LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest> {

            private val listSerializer: KSerializer<kotlin.collections.List<kotlin.String>> = ListSerializer(String.serializer())

            /**
             * Reusing the list descriptor makes formats treat this type as a plain list. The
             * descriptor has to describe what serialize actually writes, or decoding against it
             * breaks.
             */
            override val descriptor: SerialDescriptor = listSerializer.descriptor

            override fun serialize(encoder: Encoder, value: LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest) {
                // Only the wrapped list is written, so an empty list encodes as [].
                listSerializer.serialize(encoder, value.value)
            }

            /**
             * Decoding expects a bare JSON array. An object or a lone string is rejected by the
             * list serializer.
             */
            override fun deserialize(decoder: Decoder): LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest = LoyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest(listSerializer.deserialize(decoder))
        }
    }

    /**
     * This is the same bare-array shape as the class above, kept as a separate type for the
     * tenant-wide filter route.
     */
    @Serializable(with = LoyaltyCouponTenantIdFilterPostRequest.Companion::class)
    class LoyaltyCouponTenantIdFilterPostRequest(val value: kotlin.collections.List<kotlin.String>) {
        companion object : KSerializer<LoyaltyCouponTenantIdFilterPostRequest> {

            private val listSerializer: KSerializer<kotlin.collections.List<kotlin.String>> = ListSerializer(String.serializer())

            /**
             * This descriptor, too, must stay equal to the list descriptor for encoding and
             * decoding to agree.
             */
            override val descriptor: SerialDescriptor = listSerializer.descriptor

            override fun serialize(encoder: Encoder, value: LoyaltyCouponTenantIdFilterPostRequest) {
                listSerializer.serialize(encoder, value.value)
            }

            /**
             * This reads the same bare array that serialize writes, so a value survives a round
             * trip unchanged.
             */
            override fun deserialize(decoder: Decoder): LoyaltyCouponTenantIdFilterPostRequest = LoyaltyCouponTenantIdFilterPostRequest(listSerializer.deserialize(decoder))
        }
    }
}
