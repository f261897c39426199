/*
 * Builds HTTP calls for flyer routes on top of the inherited ApiClient and returns each reply as
 * an Outcome holding either the raw SwiftlyHttpResponse or an Error. Every method follows the same
 * path: it makes a fresh query map and an empty header map, passes its swiftlyError flag to
 * MapBooleanUtils.putBoolean under the key swiftlyerror, fills the path template, and passes a
 * RequestConfig plus the optional userUrn to request or jsonRequest. No state is shared between
 * calls, and every route here sets requiresAuthentication to false. The three nested wrapper types
 * give top-level JSON arrays a named serializable type.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.CreateFlyerRequest
import com.caltano.platform.swiftlyservice.loyalty.model.FlippFlyerDto
import com.caltano.platform.swiftlyservice.loyalty.model.FlyerDto
import com.caltano.platform.swiftlyservice.loyalty.model.UpdateFlyerRequest
import kotlinx.datetime.LocalDate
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
 * The constructor arguments go unchanged to ApiClient, which owns the client, error handling, base
 * URL and mock switches. The class and every method are open, so a test double can override single
 * routes.
 */
open class FlyerRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    isDebug: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isMock: Boolean = false,
) : ApiClient(requester, httpClient, isDebug, errorHandler, baseUrl, isMock) {

    /**
     * The serializer is set to this companion so the wrapper reads and writes as a bare JSON array
     * of FlyerDto, not as an object with a value field.
     */
    @Serializable(FlyersActiveBannerStoreStoreGetResponse.Companion::class)
    class FlyersActiveBannerStoreStoreGetResponse(val value: List<FlyerDto>) {
        companion object : KSerializer<FlyersActiveBannerStoreStoreGetResponse> {
            /**
             * Element serializer for the list, built once per companion and reused for every
             * encode and decode.
             */
            private val serializer: KSerializer<List<FlyerDto>> = ListSerializer(FlyerDto.serializer())
            /**
             * The descriptor is the list's own descriptor, so schema checks see a plain list and
             * not a wrapper class.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * Decodes the whole array first, then wraps it. An empty JSON array gives a wrapper
             * with an empty list.
             */
            override fun deserialize(decoder: Decoder) =
                FlyersActiveBannerStoreStoreGetResponse(serializer.deserialize(decoder))

            /**
             * Writes only the inner list, so serializing then deserializing returns an equal list.
             */
            override fun serialize(encoder: Encoder, obj: FlyersActiveBannerStoreStoreGetResponse) =
                serializer.serialize(encoder, obj.value)
        }
    }

    /**
     * Same wrapping scheme as above, but for arrays of FlippFlyerDto.
     */
    @Serializable(FlyersFlippStoreGetResponse.Companion::class)
    class FlyersFlippStoreGetResponse(val value: List<FlippFlyerDto>) {
        companion object : KSerializer<FlyersFlippStoreGetResponse> {
            private val serializer: KSerializer<List<FlippFlyerDto>> = ListSerializer(FlippFlyerDto.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor

            override fun deserialize(decoder: Decoder) = FlyersFlippStoreGetResponse(serializer.deserialize(decoder))

            override fun serialize(encoder: Encoder, obj: FlyersFlippStoreGetResponse) =
                serializer.serialize(encoder, obj.value)
        }
    }

    /**
     * Same wrapping scheme, for a JSON array of plain strings.
     */
    @Serializable(FlyersListBannerGetResponse.Companion::class)
    class FlyersListBannerGetResponse(val value: List<String>) {
        companion object : KSerializer<FlyersListBannerGetResponse> {
            private val serializer: KSerializer<List<String>> = ListSerializer(String.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor

            override fun deserialize(decoder: Decoder) = FlyersListBannerGetResponse(serializer.deserialize(decoder))

            override fun serialize(encoder: Encoder, obj: FlyersListBannerGetResponse) =
                serializer.serialize(encoder, obj.value)
        }
    }

    /**
     * Sends an optional CreateFlyerRequest body to the banner's active-flyer route. Even with no
     * body, the request is still sent through jsonRequest.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersActiveBannerPost(
        banner: String,
        flyerActiveBannerRequest: CreateFlyerRequest? = null,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        // Each call gets its own maps, so concurrent calls on one instance never share query or
        // header state.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The flag is passed even when false. What ends up in the query for either value is
        // decided by MapBooleanUtils.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The POST and PUT methods pass their body object to jsonRequest. The GET methods call
        // request with a null body instead.
        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.POST,
                path = "/flyers/active/{banner}".replace("{${"banner"}}", "$banner"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            flyerActiveBannerRequest,
            userUrn,
        )
    }

    /**
     * Same flow as flyersActiveBannerPost, but sends an UpdateFlyerRequest with PUT to the same
     * path.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersActiveBannerPut(
        banner: String,
        flyerUpdate: UpdateFlyerRequest? = null,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return jsonRequest(
            RequestConfig<Unit>(
                method = RequestMethod.PUT,
                path = "/flyers/active/{banner}".replace("{${"banner"}}", "$banner"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            flyerUpdate,
            userUrn,
        )
    }

    /**
     * Fetches the active flyers for one store under a banner. A successful body fits
     * FlyersActiveBannerStoreStoreGetResponse.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersActiveBannerStoreStoreGet(
        banner: String,
        store: String,
        date: LocalDate? = null,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // The date key is added only when a date is given. Its text comes from LocalDate's string
        // form, which is ISO year-month-day. With a null date, the query holds only what
        // putBoolean adds.
        date?.apply { localVariableQuery["date"] = listOf("$date") }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/flyers/active/{banner}/store/{store}".replace("{${"banner"}}", "$banner").replace("{${"store"}}", "$store"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            null,
            userUrn,
        )
    }

    /**
     * Note the argument order: flyerId comes first here, but storeId comes first in the path.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersFlippDetailsStoreStoreIdFlyerFlyerIdGet(
        flyerId: String,
        storeId: String,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/flyers/flipp/details/store/{storeId}/flyer/{flyerId}".replace("{${"flyerId"}}", "$flyerId").replace("{${"storeId"}}", "$storeId"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            null,
            userUrn,
        )
    }

    /**
     * Looks up one product on the flipp route by its productId, with no extra query keys beyond
     * the flag.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersFlippProductProductIdGet(
        productId: String,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/flyers/flipp/product/{productId}".replace("{${"productId"}}", "$productId"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            null,
            userUrn,
        )
    }

    /**
     * Lists flipp flyers for a store. A successful body fits FlyersFlippStoreGetResponse.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersFlippStoreGet(
        store: String,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/flyers/flipp/{store}".replace("{${"store"}}", "$store"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            null,
            userUrn,
        )
    }

    /**
     * Fetches a single flyer by id. This path has one segment, so it differs from the list and
     * active routes by having no banner prefix.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersIdGet(
        id: String,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/flyers/{id}".replace("{${"id"}}", "$id"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            null,
            userUrn,
        )
    }

    /**
     * Lists the entries for one banner. A successful body is a string array that fits
     * FlyersListBannerGetResponse.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun flyersListBannerGet(
        banner: String,
        userUrn: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Like the other GETs, this sends a null body and leaves turning the response into data to
        // the caller.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/flyers/list/{banner}".replace("{${"banner"}}", "$banner"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            null,
            userUrn,
        )
    }
}
