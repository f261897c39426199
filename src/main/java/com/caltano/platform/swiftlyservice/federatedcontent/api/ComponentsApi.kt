/*
 * Builds authenticated GET requests for component content endpoints and returns the raw HTTP
 * outcome from the inherited ApiClient.request, without decoding it. Each method starts with a
 * fresh query map and an empty header map. It puts its path argument into a fixed URL template and
 * wraps these in a RequestConfig with requiresAuthentication set. It then passes that config, a
 * null body and the optional authorization value to request. A nested wrapper with its own
 * serializer describes a JSON array of SwiftlyFeaturedCardList items for callers that decode a
 * response body.
 */
package com.caltano.platform.swiftlyservice.federatedcontent.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCardList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * The constructor only forwards its arguments to ApiClient, so transport, base URL and error
 * handling live there; its swiftlyError is the client-wide value, separate from the per-call
 * parameter of the same name.
 */
open class ComponentsApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    verbose: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, verbose) {

    open suspend fun contentApiV1ComponentsIdSwiftlyFeaturedCardGet(id: String, authorization: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Uses the per-call swiftlyError, which shadows the constructor argument, and runs before
        // the config is built so anything MapBooleanUtils.putBoolean writes under swiftlyerror
        // goes into the query that is sent.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The id goes into the path exactly as given, and every {id} placeholder is replaced
        // case-sensitively; id "42" yields /content/api/v1/components/42/swiftly-featured-card.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/content/api/v1/components/{id}/swiftly-featured-card".replace("{id}", id, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        // The Unit type argument and null body make this a bodyless GET; authorization is handed
        // to request separately because the header map stays empty.
        return request<Unit>(
            localVariableConfig,
            null,
            authorization
        )
    }

    open suspend fun contentApiV1ComponentsIdSwiftlyFeaturedCardListGet(id: String, authorization: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Same steps as the single-card call; only the -list path suffix differs.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/content/api/v1/components/{id}/swiftly-featured-card-list".replace("{id}", id, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        return request<Unit>(
            localVariableConfig,
            null,
            authorization
        )
    }

    /**
    * @param screenName 
    * @param authorization  (optional)
    */
    open suspend fun contentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGet(screenName: String, authorization: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Here the placeholder is {screenName}, so the screen name takes the place of an id;
        // "home" gives /content/api/v1/components/home/swiftly-featured-cards-list.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/content/api/v1/components/{screenName}/swiftly-featured-cards-list".replace("{screenName}", screenName, false),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true
        )

        return request<Unit>(
            localVariableConfig,
            null,
            authorization
        )
    }

    /**
     * Every operation delegates to a ListSerializer, so the wrapper is encoded and decoded as a
     * bare JSON array of cards, not as an object with a value field.
     */
    @Serializable(with = ContentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGetResponse.Companion::class)
    class ContentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGetResponse(val value: List<SwiftlyFeaturedCardList>) {

        companion object : KSerializer<ContentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGetResponse> {
            private val serializer = ListSerializer(SwiftlyFeaturedCardList.serializer())
            /**
             * Reusing the list descriptor keeps the serial shape identical to
             * List<SwiftlyFeaturedCardList>.
             */
            override val descriptor: SerialDescriptor =
                serializer.descriptor

            override fun serialize(
                encoder: Encoder,
                obj: ContentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGetResponse
            ) =
                serializer.serialize(encoder, obj.value)

            override fun deserialize(decoder: Decoder): ContentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGetResponse =
                ContentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGetResponse(serializer.deserialize(decoder))
        }
    }
}
