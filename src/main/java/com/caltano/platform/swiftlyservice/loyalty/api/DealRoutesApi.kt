package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Client for the loyalty deal routes.
 *
 * @param requester An [AuthorizedRequester], or null.
 * @param httpClient The [SwiftlyHttpClient] used for network access.
 * @param baseUrl An optional base URL.
 */
public open class DealRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    enableLogging: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, enableLogging) {
    /**
     * Gets a single deal of a banner.
     * @param authorization An optional authorization value passed with the request.
     * @param swiftlyError Whether to add the swiftlyerror query flag. Defaults to false.
     * @return [Outcome]<[SwiftlyHttpResponse], [Error]>
     */
    public open suspend fun dealsBannerIdDealDealIdGet(bannerId: kotlin.String, dealId: kotlin.String, authorization: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
                val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The per-call swiftlyError decides this flag. The constructor value is only handed to
        // ApiClient.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Banner id "b1" and deal id "d9" give /deals/b1/deal/d9.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            path = "/deals/{bannerId}/deal/{dealId}".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"dealId"+"}", "$dealId")
        )

        // A GET sends no body, so null is passed. Authorization still travels with each call.
        return request(localVariableConfig, null, authorization)
    }
    /**
     * Gets all deals for a banner.
     * @param ageRestricted Should age restricted deals be included? (optional, default to false)
     * @param authorization An optional authorization value passed with the request.
     * @param swiftlyError Whether to add the swiftlyerror query flag. Defaults to false.
     * @return [Outcome]<[SwiftlyHttpResponse], [Error]>
     */
    public open suspend fun dealsBannerIdListAllGet(bannerId: kotlin.String, ageRestricted: kotlin.Boolean? = false, authorization: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
                val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // A null ageRestricted leaves the key out of the query. The default false is still sent,
        // as ageRestricted=false.
        ageRestricted?.apply { localVariableQuery["ageRestricted"] = listOf(this.toString()) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The swiftlyerror flag goes into the same query map as ageRestricted, so both end up on
        // the one request.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Banner id "b1" gives /deals/b1/list/all.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            path = "/deals/{bannerId}/list/all".replace("{"+"bannerId"+"}", "$bannerId")
        )

        return request(localVariableConfig, null, authorization)
    }
    /**
     * Gets the deals for a banner at the provided location.
     * @param ageRestricted Should age restricted deals be included? (optional, default to false)
     * @param authorization An optional authorization value passed with the request.
     * @param swiftlyError Whether to add the swiftlyerror query flag. Defaults to false.
     * @return [Outcome]<[SwiftlyHttpResponse], [Error]>
     */
    public open suspend fun dealsBannerIdLocationLatitudeLongitudeListGet(bannerId: kotlin.String, latitude: kotlin.Double, longitude: kotlin.Double, ageRestricted: kotlin.Boolean? = false, authorization: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
                val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // As in the list-all call, null omits ageRestricted and false sends it.
        ageRestricted?.apply { localVariableQuery["ageRestricted"] = listOf(this.toString()) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Latitude and longitude are written with Kotlin's Double.toString, so 40.0 and -73.5 for
        // banner "b1" give /deals/b1/location/40.0/-73.5/list.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            path = "/deals/{bannerId}/location/{latitude}/{longitude}/list".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"latitude"+"}", "$latitude").replace("{"+"longitude"+"}", "$longitude")
        )

        // There is no body for this GET, and only the query carries ageRestricted and
        // swiftlyerror.
        return request(localVariableConfig, null, authorization)
    }
    /**
     * Gets all deals for a store.
     * @param ageRestricted Should age restricted deals be included? (optional, default to false)
     * @param authorization An optional authorization value passed with the request.
     * @param swiftlyError Whether to add the swiftlyerror query flag. Defaults to false.
     * @return [Outcome]<[SwiftlyHttpResponse], [Error]>
     */
    public open suspend fun dealsBannerIdStoreStoreIdListAllGet(bannerId: kotlin.String, storeId: kotlin.String, ageRestricted: kotlin.Boolean? = false, authorization: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
                val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // A null ageRestricted omits the key, while true or false is sent as its string form.
        ageRestricted?.apply { localVariableQuery["ageRestricted"] = listOf(this.toString()) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Banner id "b1" and store id "s3" give /deals/b1/store/s3/list/all.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            path = "/deals/{bannerId}/store/{storeId}/list/all".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"storeId"+"}", "$storeId")
        )

        // As with the other deal reads, the body is null and authorization is passed per call.
        return request(localVariableConfig, null, authorization)
    }
}
