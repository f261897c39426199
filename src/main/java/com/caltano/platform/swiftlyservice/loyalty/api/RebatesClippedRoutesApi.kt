package com.caltano.platform.swiftlyservice.loyalty.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.ClipSource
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

/**
 * Constructor arguments go unchanged to ApiClient. Each method below only assembles a
 * RequestConfig and passes the per-call serverUrl alongside it.
 */
open class RebatesClippedRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    serverUrl: String? = null,
    enableCache: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    enableLogging,
    errorHandler,
    serverUrl,
    enableCache
) {

    /**
     * GET the clipped items of a tenant/customer.
     * Path: rebates/clipped/{tenant}/customer/{customer}
     * @param customer The customer.
     * @param tenant The tenant.
     * @param identityJwt JWT for identity. (optional)
     * @param serverUrl Optional, overrides client base path. (optional)
     * @param swiftlyError (optional, default to false)
    */
    open suspend fun rebatesClippedTenantCustomerCustomerGet(customer: kotlin.String, tenant: kotlin.String, identityJwt: kotlin.String? = null, serverUrl: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {

        // Starts empty. On this route swiftlyerror is the only query key that can be added.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The identity header is sent only when identityJwt is non-null. Nothing else in this
        // method sets it.
        identityJwt?.apply { localVariableHeaders["JWT (identity)"] = this }

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // GET sends no body, so plain request is used rather than jsonRequest. With tenant "t1"
        // and customer "c9" the path becomes /rebates/clipped/t1/customer/c9.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/rebates/clipped/{tenant}/customer/{customer}".replace("{"+"customer"+"}", "$customer").replace("{"+"tenant"+"}", "$tenant"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            serverUrl
        )
    }

    /**
     * Clips items/deals for a tenant/customer.
     * Path: rebates/clipped/{tenant}/customer/{customer}
     * @param customer The customer.
     * @param tenant The tenant.
     * @param clipIds The ids of the item/deals.
     * @param identityJwt JWT for identity. (optional)
     * @param clipSource The clip source. (optional)
     * @param serverUrl Optional, overrides client base path. (optional)
     * @param swiftlyError (optional, default to false)
    */
    open suspend fun rebatesClippedTenantCustomerCustomerPost(customer: kotlin.String, tenant: kotlin.String, clipIds: kotlin.collections.List<kotlin.String>, identityJwt: kotlin.String? = null, clipSource: ClipSource? = null, serverUrl: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {

        // The ids are wrapped so the body serializes as a bare JSON array: ["a","b"] rather than
        // {"value":["a","b"]}. An empty list sends [].
        val localVariableBody = RebatesClippedTenantCustomerCustomerPostRequest(clipIds)
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // The query value is the string form of clipSource. A null clipSource leaves the key out
        // entirely.
        clipSource?.apply { localVariableQuery["clipSource"] = listOf("$clipSource") }
        
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        identityJwt?.apply { localVariableHeaders["JWT (identity)"] = this }

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // jsonRequest is used because this is the only route in this class that sends a body.
        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.POST,
                path = "/rebates/clipped/{tenant}/customer/{customer}".replace("{"+"customer"+"}", "$customer").replace("{"+"tenant"+"}", "$tenant"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            localVariableBody,
            serverUrl
        )
    }

    /**
     * GET the redeemed items of a tenant/customer.
     * Path: rebates/clipped/{tenant}/customer/{customer}/redeemed
     * @param customer The customer.
     * @param tenant The tenant.
     * @param identityJwt JWT for identity. (optional)
     * @param serverUrl Optional, overrides client base path. (optional)
     * @param swiftlyError (optional, default to false)
    */
    open suspend fun rebatesClippedTenantCustomerCustomerRedeemedGet(customer: kotlin.String, tenant: kotlin.String, identityJwt: kotlin.String? = null, serverUrl: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {

        // Built like the clipped GET; only the trailing redeemed segment differs, e.g.
        // /rebates/clipped/t1/customer/c9/redeemed.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        identityJwt?.apply { localVariableHeaders["JWT (identity)"] = this }

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/rebates/clipped/{tenant}/customer/{customer}/redeemed".replace("{"+"customer"+"}", "$customer").replace("{"+"tenant"+"}", "$tenant"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            serverUrl
        )
    }

    // Serialized as a bare JSON list of strings.
    @Serializable(with = RebatesClippedTenantCustomerCustomerPostRequest.Companion::class)
    class RebatesClippedTenantCustomerCustomerPostRequest(
        val value : List<String>
    ) {
        companion object : KSerializer<RebatesClippedTenantCustomerCustomerPostRequest> {
            private val serializer: KSerializer<List<String>> = ListSerializer(String.serializer())

            /**
             * Reusing the list descriptor makes this type's schema a plain list of strings.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * Decoding accepts the same bare array and wraps it back into the class.
             */
            override fun deserialize(decoder: Decoder): RebatesClippedTenantCustomerCustomerPostRequest =
                RebatesClippedTenantCustomerCustomerPostRequest(serializer.deserialize(decoder))

            override fun serialize(encoder: Encoder, obj: RebatesClippedTenantCustomerCustomerPostRequest) {
                serializer.serialize(encoder, obj.value)
            }
        }
    }
}
