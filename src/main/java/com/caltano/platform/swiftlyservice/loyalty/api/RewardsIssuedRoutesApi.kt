/*
 * Builds and sends calls to the issued-rewards endpoint for one tenant and customer, as an
 * ApiClient subclass that passes its constructor arguments to the superclass unchanged. Each
 * method fills fresh query and header maps, hands the swiftlyError flag to
 * MapBooleanUtils.putBoolean under the key swiftlyerror, and substitutes the path placeholders. It
 * then passes the resulting RequestConfig to an inherited sender. The GET reads through request
 * with no body, while the POST sends an optional IssueRewardRequest through jsonRequest, and
 * neither method keeps state between calls.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.IssueRewardRequest
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

open class RewardsIssuedRoutesApi(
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

    // Endpoint - /loyalty/rewards/issued/{tenant}/customer/{customer} - GET
    open suspend fun loyaltyRewardsIssuedTenantCustomerCustomerGet(
        customer: String,
        tenant: String,
        transactionId: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, out Error> {
        // Both maps are created on every call, so nothing from an earlier request carries over;
        // the header map is never filled in this method and goes out empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Placeholders are replaced case-sensitively (ignoreCase = false), customer first and then
        // tenant: customer "c42" and tenant "acme" give /loyalty/rewards/issued/acme/customer/c42.
        // The config marks this call as not requiring authentication.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/rewards/issued/{tenant}/customer/{customer}".replace(
                "{customer}",
                customer,
                false
            )
                .replace("{tenant}", tenant, false),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // A GET carries no body, so null is passed; transactionId, null by default, goes to
        // request as given.
        return request(localVariableConfig, null, transactionId)
    }

    // Endpoint - /loyalty/rewards/issued/{tenant}/customer/{customer} - POST
    open suspend fun loyaltyRewardsIssuedTenantCustomerCustomerPost(
        customer: String,
        tenant: String,
        issueRewardRequest: IssueRewardRequest? = null,
        transactionId: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/loyalty/rewards/issued/{tenant}/customer/{customer}".replace(
                "{customer}",
                customer,
                false
            )
                .replace("{tenant}", tenant, false),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // The body goes through jsonRequest instead of request; issueRewardRequest defaults to
        // null and is passed on unchanged.
        return jsonRequest(localVariableConfig, issueRewardRequest, transactionId)
    }

}
