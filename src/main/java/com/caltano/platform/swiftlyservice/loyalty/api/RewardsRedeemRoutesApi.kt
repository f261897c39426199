/*
 * Sends a POST that redeems one reward for a customer within a tenant, from an ApiClient subclass
 * that hands its constructor arguments to the superclass unchanged. The single method gathers an
 * optional portal header and the swiftlyError flag and fills three path placeholders. It then
 * passes the config to the inherited request with no body.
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

open class RewardsRedeemRoutesApi(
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

    // Endpoint - /loyalty/rewards/redeem/{tenant}/customer/{customer}/reward/{rewardId} - POST
    open suspend fun loyaltyRewardsRedeemTenantCustomerCustomerRewardRewardIdPost(
        customer: String,
        rewardId: String,
        tenant: String,
        portalAuth0Header: String? = null,
        transactionId: String? = null,
        swiftlyError: Boolean = false
    ): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The header is added only when portalAuth0Header is non-null; with null the header map
        // stays empty. The header name is sent exactly as written, spaces and parentheses
        // included.
        portalAuth0Header?.apply {
            localVariableHeaders["JWT (portal auth0)"] = this
        }
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Replacements run customer, then rewardId, then tenant: customer "c42", rewardId "r7" and
        // tenant "acme" yield /loyalty/rewards/redeem/acme/customer/c42/reward/r7.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/loyalty/rewards/redeem/{tenant}/customer/{customer}/reward/{rewardId}".replace(
                "{customer}",
                customer,
                false
            )
                .replace("{rewardId}", rewardId, false)
                .replace("{tenant}", tenant, false),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Though this is a POST, no body is sent; the reward is named only by the path.
        return request(localVariableConfig, null, transactionId)
    }

}
