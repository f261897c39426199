package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersOrdering
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * This class builds its request the same way: GET with no body, requiresAuthentication false, and
 * authToken passed on as the bearer token.
 */
public open class BonusOffersRedeemedRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    enableLogging: Boolean = false
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, enableLogging) {
    
    /**
     * Get the bonus offers that a customer redeemed
     * 
     * @param bannerId Find offers of a specific banner
     * @param customer The customer's unique customer number
     * @param ordering Order the query by created or redeemed date descending or ascending
     * @param authToken bearer token for the request
     * @param swiftlyError sent as the "swiftlyerror" request parameter
     * @return [SwiftlyHttpResponse]
     */
    @Suppress("UNCHECKED_CAST")
    public open suspend fun loyaltyV2BonusOffersRedeemedBannerIdCustomerCustomerGet(
        bannerId: String,
        customer: String,
        ordering: BonusOffersOrdering,

        authToken: String? = null,
        swiftlyError: Boolean = false): Outcome<SwiftlyHttpResponse, Error>
    {
        val localVariableHeaders: MutableMap<String, List<String>> = mutableMapOf()
        // ordering is a required parameter, so this entry is present on every call, holding
        // ordering's toString text.
        ordering?.let { localVariableHeaders["ordering"] = listOf(ordering.toString()) }

        val localVariableQueries: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableHeaders, "swiftlyerror")

        // Only ordering and swiftlyerror are passed as options. headers gets the empty
        // localVariableQueries.
        val localRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty-v2/bonus-offers/redeemed/{bannerId}/customer/{customer}"
                .replace("{"+"bannerId"+"}", "$bannerId")
                .replace("{"+"customer"+"}", "$customer"),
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
