/*
 * Reads a customer's rewards points and points history for a tenant through two GET calls, on an
 * ApiClient subclass that hands its constructor arguments straight to the superclass. Both methods
 * follow one pattern: fresh query and header maps, the swiftlyError flag given to
 * MapBooleanUtils.putBoolean under the key swiftlyerror, and placeholders substituted into the
 * path. Each then sends the config through the inherited request with no body. The two differ only
 * in path, and neither depends on the other or on call order.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

open class RewardsPointsRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    debug: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrlOverride: String? = null,
    httpRequiresAuthentication: Boolean = false
) : ApiClient(
    requester,
    httpClient,
    debug,
    errorHandler,
    baseUrlOverride,
    httpRequiresAuthentication
) {

    // Endpoint - /loyalty/rewards/points/history/{tenant}/customer/{customer} - GET
    open suspend fun loyaltyRewardsPointsHistoryTenantCustomerCustomerGet(
        customer: String,
        tenant: String,
        transactionId: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, out Error> {
        // The header map is never filled here and goes out empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Customer is substituted before tenant, both case-sensitively: tenant "acme" and customer
        // "c42" give /loyalty/rewards/points/history/acme/customer/c42.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/rewards/points/history/{tenant}/customer/{customer}".replace(
                "{customer}",
                customer,
                false
            )
                .replace("{tenant}", tenant, false),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Null body, since this is a GET; the Outcome is returned as is, holding either the raw
        // SwiftlyHttpResponse or an Error, with nothing decoded in this method.
        return request(localVariableConfig, null, transactionId)
    }

    // Endpoint - /loyalty/rewards/points/{tenant}/customer/{customer} - GET
    open suspend fun loyaltyRewardsPointsTenantCustomerCustomerGet(
        customer: String,
        tenant: String,
        transactionId: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Same substitution as the history call but without the history segment, so the same
        // inputs give /loyalty/rewards/points/acme/customer/c42.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/rewards/points/{tenant}/customer/{customer}".replace(
                "{customer}",
                customer,
                false
            )
                .replace("{tenant}", tenant, false),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // transactionId is passed through unchanged and is null by default.
        return request(localVariableConfig, null, transactionId)
    }

}
