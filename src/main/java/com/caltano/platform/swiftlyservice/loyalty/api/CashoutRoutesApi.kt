package com.caltano.platform.swiftlyservice.loyalty.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.CashOutRequest
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * Client for the loyalty cashout route.
 *
 * @param requester An [AuthorizedRequester], or null.
 * @param httpClient The [SwiftlyHttpClient] used for network access.
 * @param baseUrl An optional base URL.
 */
public open class CashoutRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    enableLogging: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, baseUrl, enableLogging) {
    /**
     * Posts a cashout request for a customer of a tenant.
     * @param jwtIdentity Sent as the "JWT (identity)" header when not null.
     * @param authorization An optional authorization value passed with the request.
     * @param swiftlyError Whether to add the swiftlyerror query flag. Defaults to false.
     * @return [Outcome]<[SwiftlyHttpResponse], [Error]>
     */
    public open suspend fun cashoutTenantCustomerCustomerPost(customer: kotlin.String, tenant: kotlin.String, jwtIdentity: kotlin.String? = null, cashOutRequest: CashOutRequest? = null, authorization: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
                // The query map starts empty and gets only the swiftlyerror flag below. Its values
                // are lists, so one key could carry several values.
                val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // This header is sent only when jwtIdentity is not null. Its name, spaces and parentheses
        // included, is used exactly as written.
        jwtIdentity?.apply { localVariableHeaders["JWT (identity)"] = this }
        // This reads the call's own swiftlyError, which defaults to false. The constructor's
        // swiftlyError is not a property, so it only reaches ApiClient.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Tenant and customer go into the path as given, so tenant "acme" and customer "c42" give
        // /cashout/acme/customer/c42.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            path = "/cashout/{tenant}/customer/{customer}".replace("{"+"customer"+"}", "$customer").replace("{"+"tenant"+"}", "$tenant")
        )

        // cashOutRequest is passed as the body even when it is null. Authorization is passed per
        // call while requiresAuthentication stays false.
        return jsonRequest(localVariableConfig, cashOutRequest, authorization)
    }
}
