/*
 * Wraps a loyalty service's challenge routes as suspend calls. Each call builds a RequestConfig
 * and hands it to the inherited ApiClient request helpers, then returns the Outcome of the HTTP
 * exchange without decoding it. Every endpoint method follows the same path: an empty header map,
 * a query map that gets the per-call swiftlyError flag under "swiftlyerror" (plus an optional
 * limit on one route), and a path template whose placeholders are replaced with the caller's
 * arguments. Ten methods issue GETs with no body, and one POST sends an ActivateChallengeRequest
 * through jsonRequest. The eight nested wrapper classes give list-shaped responses named
 * serializable types, each delegating to a ListSerializer so the wire form stays a bare JSON
 * array.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.loyalty.model.ActivateChallengeRequest
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Constructor arguments go to ApiClient unchanged. The class-level swiftlyError given here is
 * separate from the swiftlyError parameter each method takes, which only feeds that call's query
 * map.
 */
open class ChallengesRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    basePath: String? = null,
    enableLogging: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, basePath, enableLogging) {

    /**
     * Mapped from route: GET /challenges/{bannerId}/challenge/{challengeId}/location/{latitude}/{longitude}/stores
     */
    open suspend fun challengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGet(
        bannerId: String,
        challengeId: String,
        latitude: Double,
        longitude: Double,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Created fresh on each call and never filled by any method here, so no header state
        // carries over between requests.
        val headers = mutableMapOf<String, String>()
        // A new query map per call, and the flag below is the only thing this route can put in it.
        val query: MutableMap<String, List<String>> = mutableMapOf()
        // The helper gets the flag, the target map and the key "swiftlyerror". Whether a false
        // value adds an entry is decided inside MapBooleanUtils.
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Each replace runs on the previous result with ignoreCase = false and replaces every
        // exact, case-sensitive match. Coordinates pass through Double.toString, so latitude 40.5
        // becomes "40.5", longitude -73.25 becomes "-73.25", and 0.00001 becomes "1.0E-5" in the
        // path.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/challenge/{challengeId}/location/{latitude}/{longitude}/stores"
                .replace("{bannerId}", bannerId,false)
                .replace("{challengeId}", challengeId,false)
                .replace("{latitude}", latitude.toString(),false)
                .replace("{longitude}", longitude.toString(),false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // A GET carries no body, so null fills the slot where the POST method passes its request
        // object. The authToken is forwarded even though the config sets requiresAuthentication to
        // false.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/{challengeId}/customer/{customer}/details
     */
    open suspend fun challengesBannerIdChallengeIdCustomerCustomerDetailsGet(
        bannerId: String,
        challengeId: String,
        customer: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Same per-call header map as the other routes; nothing is added to it.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        // Only the swiftlyerror flag reaches the query string on this details route.
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Placeholders are filled in the order bannerId, challengeId, customer. Because each
        // replace scans the already-updated string, a bannerId containing the text "{customer}"
        // would also be rewritten by the later step.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/{challengeId}/customer/{customer}/details"
                .replace("{bannerId}", bannerId,false)
                .replace("{challengeId}", challengeId,false)
                .replace("{customer}", customer,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Returns the raw Outcome, so decoding the body is left to the caller, as with every
        // method in this class.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/{challengeId}/details
     */
    open suspend fun challengesBannerIdChallengeIdDetailsGet(
        bannerId: String,
        challengeId: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Both maps are locals, so concurrent coroutines calling this method do not share them.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Only bannerId and challengeId are substituted: bannerId "b1" and challengeId "c9" give
        // /challenges/b1/c9/details.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/{challengeId}/details"
                .replace("{bannerId}", bannerId,false)
                .replace("{challengeId}", challengeId,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Passes a null body and the optional token, the same as the other GET routes.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: POST /challenges/{bannerId}/customer/{customer}/activate
     */
    open suspend fun challengesBannerIdCustomerCustomerActivatePost(
        bannerId: String,
        customer: String,
        request: ActivateChallengeRequest? = null,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Headers stay empty here too; this method adds nothing for the JSON body itself.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        // The swiftlyerror flag travels in the query string even on this POST, not in the body.
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Named reqConfig because the name request already belongs to the body parameter. It is
        // typed RequestConfig<Unit> like the GET routes, while the body goes to jsonRequest
        // separately.
        val reqConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/challenges/{bannerId}/customer/{customer}/activate"
                .replace("{bannerId}", bannerId,false)
                .replace("{customer}", customer,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // jsonRequest gets the ActivateChallengeRequest as the body. That parameter defaults to
        // null, so a call without it passes null straight through.
        return jsonRequest(reqConfig, request, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/customer/{customer}/challenge/{challengeId}/location/{latitude}/{longitude}/stores
     */
    open suspend fun challengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGet(
        bannerId: String,
        challengeId: String,
        customer: String,
        latitude: Double,
        longitude: Double,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Same empty-header, per-call-query setup as the stores route that takes no customer.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Five placeholders are filled. For bannerId "b1", challengeId "c9", customer "u7",
        // latitude 10.0 and longitude -2.5, the path becomes
        // /challenges/b1/customer/u7/challenge/c9/location/10.0/-2.5/stores.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/customer/{customer}/challenge/{challengeId}/location/{latitude}/{longitude}/stores"
                .replace("{bannerId}", bannerId,false)
                .replace("{challengeId}", challengeId,false)
                .replace("{customer}", customer,false)
                .replace("{latitude}", latitude.toString(),false)
                .replace("{longitude}", longitude.toString(),false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Returns the undecoded Outcome. The nested wrapper with the matching name can read a
        // StoreLocationDto array from the body.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/customer/{customer}/list
     */
    open suspend fun challengesBannerIdCustomerCustomerListGet(
        bannerId: String,
        customer: String,
        limit: Int? = null,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Built before the headers here, unlike the other methods. This changes nothing, since the
        // two maps are independent.
        val query: MutableMap<String, List<String>> = mutableMapOf()
        // A null limit leaves the key out entirely, so the request carries no limit parameter at
        // all.
        if (limit != null) {
            // The map's values are lists of strings, so a limit of 20 is stored as a list value
            // under "limit".
            ContentMapUtils.putIntAsList(limit, query, "limit")
        }
        val headers = mutableMapOf<String, String>()
        // Added after limit, so with a limit given the query holds both the "limit" and
        // "swiftlyerror" keys.
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // bannerId "b1" and customer "u7" give /challenges/b1/customer/u7/list, with any query
        // entries added outside the path.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/customer/{customer}/list"
                .replace("{bannerId}", bannerId,false)
                .replace("{customer}", customer,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Same call shape as the other GETs: config, null body, optional token.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/customer/{customer}/location/{latitude}/{longitude}/list
     */
    open suspend fun challengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGet(
        bannerId: String,
        customer: String,
        latitude: Double,
        longitude: Double,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Per-call maps again; this route takes no limit, so only the flag can enter the query.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Four placeholders. Coordinates use Double.toString, so an integral value such as 3.0
        // keeps its ".0" and becomes "3.0", not "3".
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/customer/{customer}/location/{latitude}/{longitude}/list"
                .replace("{bannerId}", bannerId,false)
                .replace("{customer}", customer,false)
                .replace("{latitude}", latitude.toString(),false)
                .replace("{longitude}", longitude.toString(),false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Returns the raw Outcome. The matching wrapper below decodes a DisplayChallenge array.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/customer/{customer}/store/{storeId}/list
     */
    open suspend fun challengesBannerIdCustomerCustomerStoreStoreIdListGet(
        bannerId: String,
        customer: String,
        storeId: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Fresh maps per call, as in every method here.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // storeId is inserted as given with no numeric conversion, unlike latitude and longitude.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/customer/{customer}/store/{storeId}/list"
                .replace("{bannerId}", bannerId,false)
                .replace("{customer}", customer,false)
                .replace("{storeId}", storeId,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Null body and optional token, as for every GET route.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}
     */
    open suspend fun challengesBannerIdGet(
        bannerId: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Headers stay empty, and only the flag can enter the query.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // The single placeholder makes bannerId "b1" give /challenges/b1.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}"
                .replace("{bannerId}", bannerId,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Returns the raw Outcome. ChallengesBannerIdGetResponse is the wrapper meant for decoding
        // its DisplayChallenge list.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/location/{latitude}/{longitude}/list
     */
    open suspend fun challengesBannerIdLocationLatitudeLongitudeListGet(
        bannerId: String,
        latitude: Double,
        longitude: Double,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Same setup as the customer-specific location list, without the customer segment.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // latitude 1.5 and longitude 2.25 give /challenges/{banner}/location/1.5/2.25/list once
        // bannerId is filled.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/location/{latitude}/{longitude}/list"
                .replace("{bannerId}", bannerId,false)
                .replace("{latitude}", latitude.toString(),false)
                .replace("{longitude}", longitude.toString(),false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Null body and optional token, undecoded result.
        return request(request, null, authToken)
    }

    /**
     * Mapped from route: GET /challenges/{bannerId}/store/{storeId}/list
     */
    open suspend fun challengesBannerIdStoreStoreIdListGet(
        bannerId: String,
        storeId: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Per-call maps, nothing shared between calls.
        val headers = mutableMapOf<String, String>()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")

        // Two placeholders, bannerId then storeId, each replaced wherever its exact text appears.
        val request = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/challenges/{bannerId}/store/{storeId}/list"
                .replace("{bannerId}", bannerId,false)
                .replace("{storeId}", storeId,false),
            headers = headers,
            query = query,
            requiresAuthentication = false
        )
        // Same return path as the other GET routes.
        return request(request, null, authToken)
    }

    /**
     * Wraps a list of StoreLocationDto. Its companion serializer makes it encode and decode as a
     * bare JSON array rather than as an object with a "value" field.
     */
    @Serializable(with = ChallengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse.Companion::class)
    class ChallengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse(val value: List<StoreLocationDto>) {
        /**
         * The companion object itself is the KSerializer named in the annotation above, so
         * serialization of this type goes through it.
         */
        companion object : KSerializer<ChallengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse> {
            /**
             * Built once when the companion initialises and reused for every encode and decode.
             */
            private val serializer: KSerializer<List<StoreLocationDto>> = ListSerializer(StoreLocationDto.serializer())
            /**
             * Reusing the list's descriptor means formats treat the wrapper as a plain list.
             */
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            /**
             * Unwraps value and writes only the list, so two stores encode as a two-element array.
             */
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse
            ) = serializer.serialize(encoder, value.value)
            /**
             * Reads the array first, then wraps it. Input [] yields a wrapper around an empty
             * list.
             */
            override fun deserialize(decoder: Decoder): ChallengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse(result)
            }
        }
    }
    
    /**
     * Same bare-array shape as the wrapper above, for the customer-specific stores route.
     */
    @Serializable(with = ChallengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse.Companion::class)
    class ChallengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse(val value: List<StoreLocationDto>) {
        companion object : KSerializer<ChallengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse> {
            /**
             * One list serializer per companion, shared by serialize and deserialize.
             */
            private val serializer: KSerializer<List<StoreLocationDto>> = ListSerializer(StoreLocationDto.serializer())
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse
            ) = serializer.serialize(encoder, value.value)
            /**
             * A malformed element makes the list serializer throw before any wrapper is created.
             */
            override fun deserialize(decoder: Decoder): ChallengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdCustomerCustomerChallengeChallengeIdLocationLatitudeLongitudeStoresGetResponse(result)
            }
        }
    }
    
    /**
     * Wraps a list of DisplayChallenge and keeps the JSON as a top-level array.
     */
    @Serializable(with = ChallengesBannerIdCustomerCustomerListGetResponse.Companion::class)
    class ChallengesBannerIdCustomerCustomerListGetResponse(val value: List<DisplayChallenge>) {
        companion object : KSerializer<ChallengesBannerIdCustomerCustomerListGetResponse> {
            /**
             * Element encoding is delegated entirely to DisplayChallenge.serializer().
             */
            private val serializer: KSerializer<List<DisplayChallenge>> = ListSerializer(DisplayChallenge.serializer())
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdCustomerCustomerListGetResponse
            ) = serializer.serialize(encoder, value.value)
            /**
             * [] decodes to an empty value list; three objects decode to a list of size three.
             */
            override fun deserialize(decoder: Decoder): ChallengesBannerIdCustomerCustomerListGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdCustomerCustomerListGetResponse(result)
            }
        }
    }
    
    /**
     * Same DisplayChallenge array shape as the customer list wrapper.
     */
    @Serializable(with = ChallengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGetResponse.Companion::class)
    class ChallengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGetResponse(val value: List<DisplayChallenge>) {
        companion object : KSerializer<ChallengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGetResponse> {
            private val serializer: KSerializer<List<DisplayChallenge>> = ListSerializer(DisplayChallenge.serializer())
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGetResponse
            ) = serializer.serialize(encoder, value.value)
            /**
             * Decoding builds the list first and only then constructs the wrapper around it.
             */
            override fun deserialize(decoder: Decoder): ChallengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGetResponse(result)
            }
        }
    }
    
    /**
     * Bare-array wrapper for DisplayChallenge lists returned per store.
     */
    @Serializable(with = ChallengesBannerIdCustomerCustomerStoreStoreIdListGetResponse.Companion::class)
    class ChallengesBannerIdCustomerCustomerStoreStoreIdListGetResponse(val value: List<DisplayChallenge>) {
        companion object : KSerializer<ChallengesBannerIdCustomerCustomerStoreStoreIdListGetResponse> {
            private val serializer: KSerializer<List<DisplayChallenge>> = ListSerializer(DisplayChallenge.serializer())
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            /**
             * Serialising writes value alone, so a round trip yields an equal array.
             */
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdCustomerCustomerStoreStoreIdListGetResponse
            ) = serializer.serialize(encoder, value.value)
            override fun deserialize(decoder: Decoder): ChallengesBannerIdCustomerCustomerStoreStoreIdListGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdCustomerCustomerStoreStoreIdListGetResponse(result)
            }
        }
    }
    
    /**
     * Wrapper for the banner-wide listing, again a plain DisplayChallenge array on the wire.
     */
    @Serializable(with = ChallengesBannerIdGetResponse.Companion::class)
    class ChallengesBannerIdGetResponse(val value: List<DisplayChallenge>) {
        companion object : KSerializer<ChallengesBannerIdGetResponse> {
            private val serializer: KSerializer<List<DisplayChallenge>> = ListSerializer(DisplayChallenge.serializer())
            /**
             * The descriptor comes from the list serializer, so schema tools see a list, not a
             * class.
             */
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdGetResponse
            ) = serializer.serialize(encoder, value.value)
            override fun deserialize(decoder: Decoder): ChallengesBannerIdGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdGetResponse(result)
            }
        }
    }
    
    /**
     * Bare-array wrapper for the location-based DisplayChallenge listing that takes no customer.
     */
    @Serializable(with = ChallengesBannerIdLocationLatitudeLongitudeListGetResponse.Companion::class)
    class ChallengesBannerIdLocationLatitudeLongitudeListGetResponse(val value: List<DisplayChallenge>) {
        companion object : KSerializer<ChallengesBannerIdLocationLatitudeLongitudeListGetResponse> {
            private val serializer: KSerializer<List<DisplayChallenge>> = ListSerializer(DisplayChallenge.serializer())
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdLocationLatitudeLongitudeListGetResponse
            ) = serializer.serialize(encoder, value.value)
            /**
             * Any exception from element decoding propagates to the caller unchanged.
             */
            override fun deserialize(decoder: Decoder): ChallengesBannerIdLocationLatitudeLongitudeListGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdLocationLatitudeLongitudeListGetResponse(result)
            }
        }
    }
    
    /**
     * Last wrapper: DisplayChallenge array for the store listing that takes no customer.
     */
    @Serializable(with = ChallengesBannerIdStoreStoreIdListGetResponse.Companion::class)
    class ChallengesBannerIdStoreStoreIdListGetResponse(val value: List<DisplayChallenge>) {
        companion object : KSerializer<ChallengesBannerIdStoreStoreIdListGetResponse> {
            private val serializer: KSerializer<List<DisplayChallenge>> = ListSerializer(DisplayChallenge.serializer())
            override val descriptor: SerialDescriptor get() = serializer.descriptor
            override fun serialize(
                encoder: Encoder,
                value: ChallengesBannerIdStoreStoreIdListGetResponse
            ) = serializer.serialize(encoder, value.value)
            /**
             * An empty array gives a wrapper whose value is an empty list, never null.
             */
            override fun deserialize(decoder: Decoder): ChallengesBannerIdStoreStoreIdListGetResponse {
                val result = serializer.deserialize(decoder)
                return ChallengesBannerIdStoreStoreIdListGetResponse(result)
            }
        }
    }
    
}
