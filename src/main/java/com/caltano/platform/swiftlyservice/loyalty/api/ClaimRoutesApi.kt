package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimRequest
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Client for the loyalty claim route.
 *
 * @param requester An [AuthorizedRequester], or null.
 * @param httpClient The [SwiftlyHttpClient] used for network access.
 * @param baseUrl An optional base URL.
 */
public open class ClaimRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    enableLogging: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, enableLogging) {
    /**
     * Submits a claim for a customer of a banner.
     * @param authorization An optional authorization value passed with the request.
     * @param swiftlyError Whether to add the swiftlyerror query flag. Defaults to false.
     * @return [Outcome]<[SwiftlyHttpResponse], [Error]>
     */
    public open suspend fun loyaltyV2ClaimsBannerIdCustomerCustomerPost(bannerId: kotlin.String, customer: kotlin.String, claimRequest: ClaimRequest, authorization: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
                val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // This route sets no headers, but the empty map is still handed to the config.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The flag comes from this call's swiftlyError argument, not the constructor's, and it
        // defaults to false.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Banner id "b7" and customer "c42" give /loyalty-v2/claims/b7/customer/c42.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            path = "/loyalty-v2/claims/{bannerId}/customer/{customer}".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"customer"+"}", "$customer")
        )

        // claimRequest is a required parameter here, so jsonRequest always receives a non-null
        // body.
        return jsonRequest(localVariableConfig, claimRequest, authorization)
    }
}
