/*
 * Builds one authenticated GET request for the teasers of a retailer landing page and returns the
 * raw HTTP outcome from the inherited ApiClient.request. The method puts query parameters, an
 * empty header map and the path into a RequestConfig. It then hands the config to request with a
 * null body and the optional authorization value, and leaves decoding to the caller. A nested
 * wrapper with a list-delegating serializer describes the body as a JSON array of TeaserBlock
 * items.
 */
package com.caltano.platform.swiftlyservice.federatedcontent.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class RetailerManagedLandingPagesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    verbose: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, verbose) {

    open suspend fun contentApiV1RetailerLandingPagesIdTeasersGet(id: String, storeId: String? = null, authorization: String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // storeId is optional: null leaves the parameter out entirely, while "s1" becomes
        // storeId=s1, stored as a single-value list because the query map holds lists.
        if (storeId != null) {
            localVariableQuery["storeId"] = listOf(storeId)
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Runs after storeId is set, so both entries share one map; it uses the per-call flag
        // rather than the constructor's.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // The landing page id is put into the path unchanged; id "7" gives
        // /content/api/v1/retailer/landing-pages/7/teasers.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/content/api/v1/retailer/landing-pages/{id}/teasers".replace("{id}", id, false),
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
     * The wrapper is encoded as a bare JSON array of TeaserBlock, because every operation
     * delegates to the list serializer and only wraps or unwraps value.
     */
    @Serializable(with = ContentApiV1RetailerLandingPagesIdTeasersGetResponse.Companion::class)
    class ContentApiV1RetailerLandingPagesIdTeasersGetResponse(val value: List<TeaserBlock>) {

        companion object : KSerializer<ContentApiV1RetailerLandingPagesIdTeasersGetResponse> {
            private val serializer = ListSerializer(TeaserBlock.serializer())
            override val descriptor: SerialDescriptor =
                serializer.descriptor

            override fun serialize(
                encoder: Encoder,
                obj: ContentApiV1RetailerLandingPagesIdTeasersGetResponse
            ) =
                serializer.serialize(encoder, obj.value)

            override fun deserialize(decoder: Decoder): ContentApiV1RetailerLandingPagesIdTeasersGetResponse =
                ContentApiV1RetailerLandingPagesIdTeasersGetResponse(serializer.deserialize(decoder))
        }
    }
}
