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
 * Constructor arguments go unchanged to ApiClient. Unlike the clipped routes, this route sends no
 * identity header.
 */
open class RebatesWalletRoutesApi(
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
     * Retrieves the wallet information for a customer in a banner.
     * Path: rebates/wallet/{bannerId}/{customerId}
     * @param bannerId The bannerId.
     * @param customerId The customerId.
     * @param includeLifetimeCashout Include Lifetime Cashout in response. (optional, default to true)
     * @param includeRecentActivity Include Recent Activity in response. (optional, default to false)
     * @param serverUrl Optional, overrides client base path. (optional)
     * @param swiftlyError (optional, default to false)
    */
    open suspend fun rebatesWalletBannerIdCustomerIdGet(bannerId: kotlin.String, customerId: kotlin.String, includeLifetimeCashout: kotlin.Boolean? = true, includeRecentActivity: kotlin.Boolean? = false, serverUrl: String? = null, swiftlyError: kotlin.Boolean = false, useFakeData: kotlin.Boolean? = null, enableExpired: kotlin.Boolean? = null): Outcome<SwiftlyHttpResponse, Error> {

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // Both flags are nullable with non-null defaults, so by default the query holds
        // includeLifetimeCashout=["true"] and includeRecentActivity=["false"]. Passing null drops
        // that key instead of sending a value.
        includeLifetimeCashout?.apply { localVariableQuery["includeLifetimeCashout"] = listOf("$includeLifetimeCashout") }
        includeRecentActivity?.apply { localVariableQuery["includeRecentActivity"] = listOf("$includeRecentActivity") }
        useFakeData?.apply { localVariableQuery["useFakeData"] = listOf("$useFakeData") }
        enableExpired?.apply { localVariableQuery["enableExpired"] = listOf("$enableExpired") }
        
        // Left empty, since no header is set on this route.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Added to the same map after the optional flags, so swiftlyerror sits alongside them in
        // one query.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // With bannerId "b1" and customerId "c9" the path becomes /rebates/wallet/b1/c9.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/rebates/wallet/{bannerId}/{customerId}".replace("{"+"bannerId"+"}", "$bannerId").replace("{"+"customerId"+"}", "$customerId"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            serverUrl
        )
    }

}
