/*
 * Builds and sends the HTTP requests for the landing page ad endpoints, on top of the shared
 * ApiClient. Each method starts with fresh, empty query and header maps. Path variables go into
 * the path template, and siteId is added when the endpoint takes it. The swiftlyError flag is
 * passed to MapBooleanUtils.putBoolean under the key "swiftlyerror". The method then builds a
 * RequestConfig and hands it, with the caller's filter, to request for GETs or to jsonRequest for
 * POST and PUT. The two nested wrapper classes carry custom serializers that map a bare JSON array
 * to and from an object holding a value list.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPage
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

/**
 * Every constructor argument goes to ApiClient unchanged and in the same order. The class adds no
 * state of its own, so calls share only what ApiClient keeps.
 */
public open class DefaultApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    isDebug: Boolean = false,
    errorHandler: ErrorHandler,
    basePath: String? = null,
    isTest: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    isDebug,
    errorHandler,
    basePath,
    isTest,
) {

    /**
     * Path variables are spliced in verbatim by string replace. For example, name "summer" and
     * placement "top" give "/ads/landingPage/ad/name/summer/placement/top".
     */
    public open suspend fun adsLandingPageAdNameNamePlacementPlacementGet(name: kotlin.String, placement: kotlin.String, siteId: kotlin.String? = null, filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        // siteId becomes a query parameter only when it is non-null, as a one-element list. A null
        // siteId leaves the key out entirely rather than sending an empty value.
        siteId?.apply { localVarQueryParams["siteId"] = listOf("$siteId") }

        // The key is the lowercase "swiftlyerror". The flag, the map and the key are handed over
        // together, so whatever is written lands in the same map the config sends.
        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // Every request config in this class sets requiresAuthentication to false, so none of
        // these endpoints asks for an authorized call.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/ads/landingPage/ad/name/{name}/placement/{placement}".replace("{"+"name"+"}", "$name").replace("{"+"placement"+"}", "$placement"),
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        // GET requests send no body, so null is passed. The filter goes through to request
        // untouched and may itself be null.
        return request(
            localVarRequestConfig,
            null,
            filter
        )
    }


    /**
     * This path has no variables and no siteId, so swiftlyError is the only thing that can reach
     * the query map.
     */
    public open suspend fun adsLandingPageGet(filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/ads/landingPage",
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        return request(
            localVarRequestConfig,
            null,
            filter
        )
    }


    /**
     * The id is substituted for "{id}"; for example, id "42" gives "/ads/landingPage/id/42".
     */
    public open suspend fun adsLandingPageIdIdGet(id: kotlin.String, filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/ads/landingPage/id/{id}".replace("{"+"id"+"}", "$id"),
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        return request(
            localVarRequestConfig,
            null,
            filter
        )
    }


    /**
     * This GET targets the "/ads/landingPage/ids" path and takes no path variables.
     */
    public open suspend fun adsLandingPageIdsGet(filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/ads/landingPage/ids",
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        return request(
            localVarRequestConfig,
            null,
            filter
        )
    }


    /**
     * This builds the same request as adsLandingPageAdNameNamePlacementPlacementGet, with the same
     * siteId and swiftlyError handling. The only difference is that the path lacks the "/ad"
     * segment.
     */
    public open suspend fun adsLandingPageNameNamePlacementPlacementGet(name: kotlin.String, placement: kotlin.String, siteId: kotlin.String? = null, filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        siteId?.apply { localVarQueryParams["siteId"] = listOf("$siteId") }

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/ads/landingPage/name/{name}/placement/{placement}".replace("{"+"name"+"}", "$name").replace("{"+"placement"+"}", "$placement"),
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        return request(
            localVarRequestConfig,
            null,
            filter
        )
    }


    /**
     * This POST uses jsonRequest instead of request and passes landingPage as the body. Since
     * landingPage defaults to null, a call without it still goes out, carrying a null body object.
     */
    public open suspend fun adsLandingPagePost(landingPage: LandingPage? = null, filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/ads/landingPage",
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        return jsonRequest(
            localVarRequestConfig,
            landingPage,
            filter
        )
    }


    /**
     * This PUT shares its path and body handling with adsLandingPagePost; only RequestMethod.PUT
     * differs. The path is also the same one adsLandingPageGet reads from.
     */
    public open suspend fun adsLandingPagePut(landingPage: LandingPage? = null, filter: kotlin.String? = null, swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error>  {

        val localVarQueryParams: MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.PUT,
            path = "/ads/landingPage",
            headers = localVarHeaders,
            query = localVarQueryParams,
            requiresAuthentication = false
        )

        return jsonRequest(
            localVarRequestConfig,
            landingPage,
            filter
        )
    }

    /**
     * Because of the custom serializer, the JSON form is a bare array of landing pages, not an
     * object with a "value" field.
     */
    @Serializable(with = AdsLandingPageGetResponse.Companion::class)
    class AdsLandingPageGetResponse(
        val value: kotlin.collections.List<LandingPage>,
    ) {
        companion object : kotlinx.serialization.KSerializer<AdsLandingPageGetResponse> {

            /**
             * One list serializer is built once per companion and reused for the descriptor, for
             * encoding and for decoding.
             */
            private val serializer = kotlinx.serialization.builtins.ListSerializer(LandingPage.serializer())

            /**
             * Borrowing the list descriptor makes the wrapper look like a plain list to any format
             * that inspects the schema.
             */
            override val descriptor = serializer.descriptor

            /**
             * Encoding unwraps value and writes only the list, so the wrapper itself leaves no
             * trace in the output.
             */
            override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, obj: AdsLandingPageGetResponse) {
                serializer.serialize(encoder, obj.value)
            }

            /**
             * Decoding reads a whole list and wraps it. An empty array yields a wrapper whose
             * value is an empty list.
             */
            override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AdsLandingPageGetResponse {
                return AdsLandingPageGetResponse(serializer.deserialize(decoder))
            }
        }
    }

    /**
     * This wrapper maps a bare array of strings. For example, ["a","b"] decodes to value =
     * listOf("a", "b") and encodes back to the same array.
     */
    @Serializable(with = AdsLandingPageIdsGetResponse.Companion::class)
    class AdsLandingPageIdsGetResponse(
        val value: kotlin.collections.List<String>,
    ) {
        companion object : kotlinx.serialization.KSerializer<AdsLandingPageIdsGetResponse> {

            /**
             * String.serializer() comes from the builtins import, which makes it available as an
             * extension on the String companion.
             */
            private val serializer = kotlinx.serialization.builtins.ListSerializer(kotlin.String.serializer())

            override val descriptor = serializer.descriptor

            override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, obj: AdsLandingPageIdsGetResponse) {
                // Encoding writes only obj.value, mirroring AdsLandingPageGetResponse.
                serializer.serialize(encoder, obj.value)
            }

            override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AdsLandingPageIdsGetResponse {
                // Decoding reads the full string array before wrapping it, so a malformed element
                // fails the whole decode.
                return AdsLandingPageIdsGetResponse(serializer.deserialize(decoder))
            }
        }
    }
}
