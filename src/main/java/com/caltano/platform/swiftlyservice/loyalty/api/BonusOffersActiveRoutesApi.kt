package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Each method builds one GET request with no body and returns the Outcome of the inherited request
 * call as is. requiresAuthentication is always false, and authToken, which may be null, is handed
 * on as the bearer token.
 */
public open class BonusOffersActiveRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    enableLogging: Boolean = false
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, enableLogging) {
    
    /**
     * Get an Active Bonus Offer by ID
     * Fetch active offers by its associated bonus offer id
     * @param bannerId Find offers of a specific banner
     * @param bonusOfferId Find active bonus offer by active bonus offer id
     * @param authToken bearer token for the request
     * @param swiftlyError sent as the "swiftlyerror" request parameter
     * @return [SwiftlyHttpResponse]
     */
    @Suppress("UNCHECKED_CAST")
    public open suspend fun loyaltyV2BonusOffersActiveBannerIdBonusOfferIdGet(
      bannerId: String,
      bonusOfferId: String,
      authToken: String? = null,
      swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error>
    {
        // Only the swiftlyerror entry goes into this map, so the request carries just the two path
        // values and that flag.
        val localVariableHeaders: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableQueries: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableHeaders, "swiftlyerror")

        // Both placeholders are replaced by plain text substitution, bannerId first and then
        // bonusOfferId. The map named localVariableHeaders is passed as query, and headers
        // receives localVariableQueries, which stays empty here.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty-v2/bonus-offers/active/{bannerId}/{bonusOfferId}".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"bonusOfferId"+"}", "$bonusOfferId"),
            headers = localVariableQueries,
            query = localVariableHeaders,
            requiresAuthentication = false
        )
        return request(
            localRequestConfig,
            null,
            authToken
        )
    }

    /**
     * Find all active bonus offers using search filter
     * Provides search filter for active offers
     * @param bannerId Find offers of a specific banner
     * @param advertiser Find active bonus offers by advertiser
     * @param brand Find active bonus offers by brand
     * @param campaignName Find active bonus offers by campaign
     * @param description Find active bonus offers using description text
     * @param isFeatured Find bonus offers by featured flag.
     * @param latitude The latitude of customer's store location
     * @param limit Limit search result 
     * @param longitude The longitude of customer's store location
     * @param offset The index of starting record for the search
     * @param usState Find bonus offers by UsState.
     * @param title Find active bonus offers by title
     * @param authToken bearer token for the request
     * @param swiftlyError sent as the "swiftlyerror" request parameter
     * @return [SwiftlyHttpResponse]
     */
    @Suppress("UNCHECKED_CAST")
    public open suspend fun loyaltyV2BonusOffersActiveBannerIdFilterGet(
      bannerId: String,
      advertiser: String? = null,
      brand: String? = null,
      campaignName: String? = null,
      description: String? = null,
      isFeatured: Boolean? = null,
      latitude: Double? = null,
      limit: Int? = null,
      longitude: Double? = null,
      offset: Int? = null,
      usState: UsStates? = null,
      title: String? = null,
      authToken: String? = null,
      swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error>
    {
        // A null filter adds no entry at all, so filters that are left out never reach the request
        // as empty values.
        val localVariableHeaders: MutableMap<String, List<String>> = mutableMapOf()
        advertiser?.let { localVariableHeaders["advertiser"] = listOf(it) }
        brand?.let { localVariableHeaders["brand"] = listOf(it) }
        campaignName?.let { localVariableHeaders["campaignName"] = listOf(it) }
        description?.let { localVariableHeaders["description"] = listOf(it) }
        // Non-string filters are sent as their toString text. For example, isFeatured true becomes
        // "true" and latitude 40.5 becomes "40.5".
        isFeatured?.let { localVariableHeaders["isFeatured"] = listOf(it.toString()) }
        latitude?.let { localVariableHeaders["latitude"] = listOf(it.toString()) }
        limit?.let { ContentMapUtils.putIntAsList(it, localVariableHeaders, "limit") }
        longitude?.let { localVariableHeaders["longitude"] = listOf(it.toString()) }
        offset?.let { ContentMapUtils.putIntAsList(it, localVariableHeaders, "offset") }
        // This key is all lowercase, unlike the parameter name and every other key. Renaming the
        // parameter must leave "usstate" unchanged.
        usState?.let { localVariableHeaders["usstate"] = listOf(it.toString()) }
        title?.let { localVariableHeaders["title"] = listOf(it) }

        val localVariableQueries: MutableMap<String, String> = mutableMapOf()
        // The flag goes into the same map as the filters and is written after them, so it travels
        // in options next to them.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableHeaders, "swiftlyerror")

        // Every filter is passed as options. The headers argument gets localVariableQueries, which
        // nothing in this method fills, so it is always empty.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty-v2/bonus-offers/active/{bannerId}/filter".replace("{"+"bannerId"+"}", "$bannerId"),
            headers = localVariableQueries,
            query = localVariableHeaders,
            requiresAuthentication = false
        )
        return request(
            localRequestConfig,
            null,
            authToken
        )
    }

    /**
     * Find all active bonus offers
     * Provides all active bonus offers by related banner id.
     * @param bannerId Find offers of a specific banner
     * @param limit Limit search result 
     * @param authToken bearer token for the request
     * @param swiftlyError sent as the "swiftlyerror" request parameter
     * @return [SwiftlyHttpResponse]
     */
    @Suppress("UNCHECKED_CAST")
    public open suspend fun loyaltyV2BonusOffersActiveBannerIdGet(
      bannerId: String,
      limit: Int? = null,
      authToken: String? = null,
      swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error>
    {
        val localVariableHeaders: MutableMap<String, List<String>> = mutableMapOf()
        // When limit is null, the only entry in the map is swiftlyerror.
        limit?.let { ContentMapUtils.putIntAsList(it, localVariableHeaders, "limit") }

        val localVariableQueries: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableHeaders, "swiftlyerror")

        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty-v2/bonus-offers/active/{bannerId}".replace("{"+"bannerId"+"}", "$bannerId"),
            headers = localVariableQueries,
            query = localVariableHeaders,
            requiresAuthentication = false
        )
        return request(
            localRequestConfig,
            null,
            authToken
        )
    }

}
