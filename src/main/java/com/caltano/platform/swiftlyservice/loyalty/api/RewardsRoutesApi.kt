/*
 * Builds GET requests for loyalty reward endpoints and passes them to the inherited ApiClient
 * request method, which returns the raw SwiftlyHttpResponse or an Error wrapped in an Outcome.
 * Every method follows the same steps. It creates empty query and header maps, passes its
 * swiftlyError flag and the "swiftlyerror" key to MapBooleanUtils.putBoolean, fills the path
 * template by plain string replacement, and wraps the result in a RequestConfig marked as not
 * requiring authentication. The nested response class supplies a serializer that reads and writes
 * a bare JSON array of StoreLocationDto, so callers can decode such a body themselves.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto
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
 * All constructor arguments are forwarded unchanged to ApiClient. The constructor's swiftlyError
 * default is separate from the per-call swiftlyError parameter that each method puts into its own
 * query map.
 */
open class RewardsRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withLogging: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    swiftlyError,
    errorHandler,
    baseUrl,
    withLogging
) {

    /**
     * GET /loyalty/rewards/{bannerId}/customer/{customer}/reward/{rewardId}/location/{latitude}/{longitude}/stores
     */
    open suspend fun loyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGet(bannerId: kotlin.String, customer: kotlin.String, latitude: kotlin.Double, longitude: kotlin.Double, rewardId: kotlin.String, authName: String? = null, swiftlyError: Boolean = false):  Outcome<SwiftlyHttpResponse, Error> {
        // A fresh query map is built on every call, so flags or optional values from one request
        // never carry into the next. Values are lists so that one key can carry several values.
        val localVarQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVarHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        // The flag, the query map and the key are handed over together. Any query entry for
        // swiftlyerror therefore comes from this per-call argument, not from the constructor
        // value.
        MapBooleanUtils.putBoolean(swiftlyError, localVarQuery, "swiftlyerror")
        
        // Each placeholder appears once in the template, so each replace call fills exactly one
        // segment. The doubles are rendered with toString. For example, 37.5 becomes "37.5", but
        // 0.0001 becomes "1.0E-4" because very small magnitudes switch to scientific notation.
        val localVarConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/loyalty/rewards/{bannerId}/customer/{customer}/reward/{rewardId}/location/{latitude}/{longitude}/stores".replace("{"+"bannerId"+"}", bannerId).replace("{"+"customer"+"}", customer).replace("{"+"latitude"+"}", latitude.toString()).replace("{"+"longitude"+"}", longitude.toString()).replace("{"+"rewardId"+"}", rewardId),
            query = localVarQuery,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // No body is sent, so the body argument is null. authName is passed through so that
        // request can pick credentials by name even though the config says authentication is not
        // required.
        return request(localVarConfig, null, authName)
    }

    /**
     * The class is serialized with the custom companion serializer below instead of a generated
     * one. Its JSON form is therefore the list itself, with no object holding a "value" field.
     */
    @Serializable(with = LoyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGetResponse.Companion::class)
    class LoyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGetResponse(val value: List<StoreLocationDto>) {
        companion object : KSerializer<LoyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGetResponse> {
            /**
             * A single list serializer is created once and shared by encoding, decoding and the
             * descriptor, so all three agree on the element type.
             */
            private val listSerializer: KSerializer<List<StoreLocationDto>> = ListSerializer(StoreLocationDto.serializer())

            /**
             * Reusing the list's descriptor makes formats treat this wrapper as a list. A body
             * such as [{...},{...}] decodes directly, and an empty array [] yields a wrapper
             * around an empty list.
             */
            override val descriptor: SerialDescriptor = listSerializer.descriptor
        
            override fun deserialize(decoder: Decoder): LoyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGetResponse {
                // Decoding fails in the list serializer if the input is not an array or an element
                // does not match StoreLocationDto. No partial wrapper is built in that case.
                val list = listSerializer.deserialize(decoder)
                return LoyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGetResponse(list)
            }
        
            override fun serialize(encoder: Encoder, obj: LoyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGetResponse) {
                // Only the wrapped list is written, so serialize and deserialize round-trip: the
                // wrapper is unwrapped here and rebuilt in deserialize.
                listSerializer.serialize(encoder, obj.value)
            }
        }
    }
    

    /**
     * GET /loyalty/rewards/{tenant}/customer/{customer}/reward/{rewardId}
     */
    open suspend fun loyaltyRewardsTenantCustomerCustomerRewardRewardIdGet(customer: kotlin.String, rewardId: kotlin.String, tenant: kotlin.String, authName: String? = null, swiftlyError: Boolean = false):  Outcome<SwiftlyHttpResponse, Error> {
        // The tenant, customer and reward ids are replaced in the order customer, rewardId,
        // tenant. The order does not change the result because each placeholder occurs once.
        val localVarQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVarHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQuery, "swiftlyerror")
        
        val localVarConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/loyalty/rewards/{tenant}/customer/{customer}/reward/{rewardId}".replace("{"+"customer"+"}", customer).replace("{"+"rewardId"+"}", rewardId).replace("{"+"tenant"+"}", tenant),
            query = localVarQuery,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        return request(localVarConfig, null, authName)
    }

    /**
     * GET /loyalty-v2/loyalty/rewards/points/history/{bannerId}/customer/{customer}/entry/{entryId}
     */
    open suspend fun loyaltyV2LoyaltyRewardsPointsHistoryBannerIdCustomerCustomerEntryEntryIdGet(bannerId: kotlin.String, customer: kotlin.String, entryId: kotlin.String, authName: String? = null, swiftlyError: Boolean = false):  Outcome<SwiftlyHttpResponse, Error> {
        // This method has the same shape as the points-history list call below, plus an entryId
        // segment that selects a single entry.
        val localVarQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVarHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQuery, "swiftlyerror")
        
        val localVarConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/loyalty-v2/loyalty/rewards/points/history/{bannerId}/customer/{customer}/entry/{entryId}".replace("{"+"bannerId"+"}", bannerId).replace("{"+"customer"+"}", customer).replace("{"+"entryId"+"}", entryId),
            query = localVarQuery,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        return request(localVarConfig, null, authName)
    }

    /**
     * GET /loyalty-v2/loyalty/rewards/points/history/{bannerId}/customer/{customer}
     */
    open suspend fun loyaltyV2LoyaltyRewardsPointsHistoryBannerIdCustomerCustomerGet(bannerId: kotlin.String, customer: kotlin.String, authName: String? = null, swiftlyError: Boolean = false):  Outcome<SwiftlyHttpResponse, Error> {
        // Takes only the banner and customer segments and has no optional query values, so the
        // query map holds at most the swiftlyerror entry.
        val localVarQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVarHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQuery, "swiftlyerror")
        
        val localVarConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/loyalty-v2/loyalty/rewards/points/history/{bannerId}/customer/{customer}".replace("{"+"bannerId"+"}", bannerId).replace("{"+"customer"+"}", customer),
            query = localVarQuery,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        return request(localVarConfig, null, authName)
    }

    /**
     * GET /loyalty-v2/v2/loyalty/rewards/{tenant}/customer/{customer}/reward/{rewardId}
     * @param issuedId (optional)
     */
    open suspend fun loyaltyV2V2LoyaltyRewardsTenantCustomerCustomerRewardRewardIdGet(customer: kotlin.String, rewardId: kotlin.String, tenant: kotlin.String, issuedId: String? = null, authName: String? = null, swiftlyError: Boolean = false):  Outcome<SwiftlyHttpResponse, Error> {
        val localVarQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        // issuedId is added only when it is given. A null value leaves the key out entirely
        // instead of sending an empty parameter, and a given value is sent as a one-element list.
        if (issuedId != null) {
            localVarQuery["issuedId"] = listOf(issuedId)
        }
        val localVarHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        // This runs after issuedId is inserted. Both entries therefore share the same map, and
        // their different keys keep them from overwriting each other.
        MapBooleanUtils.putBoolean(swiftlyError, localVarQuery, "swiftlyerror")
        
        val localVarConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/loyalty-v2/v2/loyalty/rewards/{tenant}/customer/{customer}/reward/{rewardId}".replace("{"+"customer"+"}", customer).replace("{"+"rewardId"+"}", rewardId).replace("{"+"tenant"+"}", tenant),
            query = localVarQuery,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // The call returns the unparsed response. Decoding the body is left to the caller.
        return request(localVarConfig, null, authName)
    }
}
