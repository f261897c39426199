/*
 * Sends a GET for the expired rewards of one customer in a banner and returns the response or
 * error as an Outcome. Its single method starts with empty query and header maps, lets
 * MapBooleanUtils add the swiftlyerror flag, fills bannerId and customerId into the path template,
 * and passes the config to the inherited request call with no body and requiresAuthentication set
 * to false.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Constructor arguments are passed straight to ApiClient, which keeps the client, error handler,
 * base URL and cache flag used by request.
 */
open class RewardsExpiredRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    serverUrl: String? = null,
    enableCache: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    enableLogging,
    errorHandler,
    serverUrl,
    enableCache
) {

    /**
     * GET the expired rewards of a bannerId/customer.
     * Path: loyalty/rewards/expired/{bannerId}/customer/{customerId}
     * @param bannerId The bannerId.
     * @param customerId The customerId.
     * @param serverUrl Optional, overrides client base path. (optional)
     * @param swiftlyError (optional, default to false)
    */
    open suspend fun loyaltyRewardsExpiredBannerIdCustomerCustomerIdGet(bannerId: kotlin.String, customerId: kotlin.String, serverUrl: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        
        // Headers stay empty because this route takes neither a JWT nor other header input.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // For bannerId "b2" and customerId "c9" the path becomes
        // /loyalty/rewards/expired/b2/customer/c9; the null argument means no request body is
        // sent.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/loyalty/rewards/expired/{bannerId}/customer/{customerId}".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"customerId"+"}", "$customerId"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            serverUrl
        )
    }

}
