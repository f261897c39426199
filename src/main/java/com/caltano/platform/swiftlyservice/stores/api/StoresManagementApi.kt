/*
 * Wraps two store management endpoints as suspend calls that return the raw response or an Error:
 * one fetches the store JSON schema, the other posts store objects to be validated against it.
 * Each call builds a fresh query map, adds the swiftlyerror flag, puts the method, fixed path and
 * map into a RequestConfig, then hands that to an inherited ApiClient helper along with an
 * optional base URL override. The nested request class lets the posted list go out as a bare JSON
 * array.
 */
package com.caltano.platform.swiftlyservice.stores.api

import com.caltano.platform.swiftlyservice.loyalty.model.JsonNode
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Keeps no state of its own; all constructor arguments go straight to ApiClient, which both calls
 * share.
 */
open class StoresManagementApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    logging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    useCacheUserToken: Boolean = false
) : ApiClient(requester, httpClient, logging, errorHandler, baseUrl, useCacheUserToken) {
    /**
    * Gets the JSON schema for a store
    *
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2ManagementStoresSchemaGet(
                                                    baseUrlOverride : String? = null,
                                                    doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
            // The flag has to be in the query map before the map goes into the RequestConfig
            // below, because the config is built from it.
            MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.GET,
                "/store/api/v2/management/stores/schema",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        // This GET sends no body, so null is passed; the response comes back undecoded, leaving
        // parsing of the schema to the caller.
        return request(localVariableConfig, null,  baseUrlOverride)
    }

    /**
    * Validates a list of JSON Objects that should match the store JSON Schema
    *
    * @param listItem A list of objects
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2ManagementStoresVerifyPost(
                                                     listItem: List<JsonNode>,
                                                     baseUrlOverride : String? = null,
                                                     doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        // The list is wrapped so that its custom serializer decides the shape of the body.
        val localVariableInput = StoreApiV2ManagementStoresVerifyPostRequest(
                listItem
        )
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
            MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.POST,
                "/store/api/v2/management/stores/verify",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        // The body given to jsonRequest is the wrapper rather than the raw list, and
        // baseUrlOverride is passed through for this call.
        return jsonRequest(localVariableConfig, localVariableInput,  baseUrlOverride)
    }

/**
 * Request body that is serialized as the bare list of store objects.
 */
@Serializable(with = StoreApiV2ManagementStoresVerifyPostRequest.Companion::class)
class StoreApiV2ManagementStoresVerifyPostRequest (
    val value: kotlin.collections.List<JsonNode>
) {
    companion object : KSerializer<StoreApiV2ManagementStoresVerifyPostRequest> {
        private val serializer: KSerializer<kotlin.collections.List<JsonNode>> = ListSerializer(JsonNode.serializer())
        override val descriptor: SerialDescriptor = serializer.descriptor
        override fun deserialize(decoder: Decoder): StoreApiV2ManagementStoresVerifyPostRequest {
            // Decoding reads a plain array and wraps it, so an empty array gives a wrapper holding
            // an empty list.
            return StoreApiV2ManagementStoresVerifyPostRequest(
                serializer.deserialize(decoder)
            )
        }
        override fun serialize(encoder: Encoder, obj: StoreApiV2ManagementStoresVerifyPostRequest) {
            serializer.serialize(encoder, obj.value)
        }
    }
}
}
