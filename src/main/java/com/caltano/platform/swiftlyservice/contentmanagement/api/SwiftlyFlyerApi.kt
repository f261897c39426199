/*
 * Wraps three GET endpoints of the flyer service. Each method builds a fresh query map and a fresh
 * header map, adds the swiftlyError flag under "swiftlyerror", and hands a RequestConfig to the
 * inherited ApiClient.request together with the caller's accessToken. Each method returns the raw
 * SwiftlyHttpResponse inside an Outcome rather than decoded data. The nested Response classes are
 * serializers that let a caller decode a response body that is a bare JSON array into a typed
 * list. No state is kept between calls beyond what the constructor hands to ApiClient.
 */
package com.caltano.platform.swiftlyservice.contentmanagement.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyer
import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyerPage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

/**
 * Every constructor argument goes unchanged to ApiClient. The class and its request methods are
 * open, so a subclass can override them.
 */
open class SwiftlyFlyerApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    logging: Boolean = false,
    errorHandler: ErrorHandler,
    basePath: String? = null,
    secure: Boolean = false
) : ApiClient(requester, httpClient, logging, errorHandler, basePath, secure) {

    /**
     * The storeId is spliced straight into the path template, so storeId "42" gives
     * "/swiftly-flyer/stores/42".
     */
    open suspend fun getFlyersFromStore(
        storeId: String,
        stagedToken: String? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val queries = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        // The staged-token header is sent only when a token is given; otherwise the headers map
        // stays empty.
        if (stagedToken != null) {
            headers["staged-token"] = stagedToken
        }
        MapBooleanUtils.putBoolean(swiftlyError, queries, "swiftlyerror")
        // RequestConfig<Unit> and the null body argument mean no request body is sent. The token
        // goes to request as its own argument, while the config sets requiresAuthentication to
        // false.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/swiftly-flyer/stores/{storeId}".replace("{storeId}", "$storeId"),
                headers = headers,
                query = queries,
                requiresAuthentication = false
            ),
            null,
            accessToken
        )
    }

    /**
     * The descriptor and both directions delegate to a list serializer, so the JSON form is a
     * plain array with no wrapping object. For example, [{...},{...}] decodes to a value holding
     * two SwiftlyFlyer entries, and encoding writes the same array back.
     */
    @Serializable(with = GetFlyersFromStoreResponse.Companion::class)
    class GetFlyersFromStoreResponse(
        val value: List<SwiftlyFlyer>
    ) {
        companion object : KSerializer<GetFlyersFromStoreResponse> {

            /**
             * This list serializer is built once with the companion and is shared by serialize and
             * deserialize.
             */
            private val serializer: KSerializer<List<SwiftlyFlyer>> = ListSerializer(SwiftlyFlyer.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            override fun serialize(encoder: Encoder, obj: GetFlyersFromStoreResponse) {
                serializer.serialize(encoder, obj.value)
            }

            override fun deserialize(decoder: Decoder): GetFlyersFromStoreResponse {
                return GetFlyersFromStoreResponse(serializer.deserialize(decoder))
            }
        }
    }

    open suspend fun getSwiftlyFlyerPage(
        flyerId: String,
        pageNumber: Int? = null,
        clientType: String? = null,
        accessToken: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val queries = mutableMapOf<String, List<String>>()
        // A null pageNumber leaves the parameter out entirely. A non-null value is stored under
        // "pageNumber" by ContentMapUtils.
        if (pageNumber != null) {
            ContentMapUtils.putIntAsList(pageNumber, queries, "pageNumber")
        }
        if (clientType != null) {
            // clientType is sent as a one-element list, so "web" becomes clientType=[web].
            queries["clientType"] = listOf(clientType)
        }
        // No custom headers are set for this call; the map is passed empty.
        val headers = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, queries, "swiftlyerror")
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/swiftly-flyer/{flyerId}".replace("{flyerId}", "$flyerId"),
                headers = headers,
                query = queries,
                requiresAuthentication = false
            ),
            null,
            accessToken
        )
    }

    /**
     * This class follows the same bare-array pattern as GetFlyersFromStoreResponse, with
     * SwiftlyFlyerPage elements.
     */
    @Serializable(with = GetSwiftlyFlyerPageResponse.Companion::class)
    class GetSwiftlyFlyerPageResponse(
        val value: List<SwiftlyFlyerPage>
    ) {
        companion object : KSerializer<GetSwiftlyFlyerPageResponse> {

            private val serializer: KSerializer<List<SwiftlyFlyerPage>> = ListSerializer(SwiftlyFlyerPage.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            override fun serialize(encoder: Encoder, obj: GetSwiftlyFlyerPageResponse) {
                serializer.serialize(encoder, obj.value)
            }

            override fun deserialize(decoder: Decoder): GetSwiftlyFlyerPageResponse {
                return GetSwiftlyFlyerPageResponse(serializer.deserialize(decoder))
            }
        }
    }

    /**
     * Unlike getFlyersFromStore, both ids travel as query parameters on the fixed path
     * "/swiftly-flyer". For example, bannerId "b1" and storeId "s9" give bannerId=[b1] and
     * storeId=[s9].
     */
    open suspend fun getSwiftlyFlyers(
        bannerId: String,
        storeId: String,
        accessToken: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val queries = mutableMapOf<String, List<String>>()
        if (bannerId != null) {
            queries["bannerId"] = listOf(bannerId)
        }
        if (storeId != null) {
            queries["storeId"] = listOf(storeId)
        }
        val headers = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, queries, "swiftlyerror")
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/swiftly-flyer",
                headers = headers,
                query = queries,
                requiresAuthentication = false
            ),
            null,
            accessToken
        )
    }

    /**
     * This class uses the same bare-array serializer as GetFlyersFromStoreResponse, so the same
     * body shape decodes into either type.
     */
    @Serializable(with = GetSwiftlyFlyersResponse.Companion::class)
    class GetSwiftlyFlyersResponse(
        val value: List<SwiftlyFlyer>
    ) {
        companion object : KSerializer<GetSwiftlyFlyersResponse> {

            private val serializer: KSerializer<List<SwiftlyFlyer>> = ListSerializer(SwiftlyFlyer.serializer())

            override val descriptor: SerialDescriptor = serializer.descriptor

            override fun serialize(encoder: Encoder, obj: GetSwiftlyFlyersResponse) {
                serializer.serialize(encoder, obj.value)
            }

            override fun deserialize(decoder: Decoder): GetSwiftlyFlyersResponse {
                return GetSwiftlyFlyersResponse(serializer.deserialize(decoder))
            }
        }
    }
}
