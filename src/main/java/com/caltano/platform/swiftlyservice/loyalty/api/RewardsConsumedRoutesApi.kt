/*
 * Sends a GET for the consumed rewards of one customer in a tenant and returns the response or
 * error wrapped in an Outcome. The one method builds an empty query map and header map, lets
 * MapBooleanUtils add the swiftlyerror flag, fills the tenant and customer into the path, and
 * passes this config to the inherited request call with no body.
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
 * Every constructor argument goes unchanged to ApiClient, which holds the requester, HTTP client,
 * error handler, base URL and cache settings that request uses.
 */
open class RewardsConsumedRoutesApi(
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
     * GET the consumed rewards of a tenant/customer.
     * Path: loyalty/rewards/consumed/{tenant}/customer/{customer}
     * @param customer The customer.
     * @param tenant The tenant.
     * @param serverUrl Optional, overrides client base path. (optional)
     * @param swiftlyError (optional, default to false)
    */
    open suspend fun loyaltyRewardsConsumedTenantCustomerCustomerGet(customer: kotlin.String, tenant: kotlin.String, serverUrl: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        
        // No headers are added here, so an empty map is sent; unlike the clipped rebates routes
        // there is no identity JWT parameter.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The caller's swiftlyError value, false by default, is handed to MapBooleanUtils under
        // the key swiftlyerror.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // For tenant "t1" and customer "c9" the path becomes
        // /loyalty/rewards/consumed/t1/customer/c9; null means no body, and serverUrl overrides
        // the base path.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/loyalty/rewards/consumed/{tenant}/customer/{customer}".replace("{"+"customer"+"}", "$customer").replace("{"+"tenant"+"}", "$tenant"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            serverUrl
        )
    }

}
