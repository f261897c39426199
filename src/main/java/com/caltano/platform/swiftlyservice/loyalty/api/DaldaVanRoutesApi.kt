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
 * Thin wrapper: every constructor argument is handed unchanged to ApiClient, which performs the
 * requests. The class and its calls are open, so they can be overridden.
 */
public open class DaldaVanRoutesApi(
  requester: AuthorizedRequester?,
  httpClient: SwiftlyHttpClient,
  defaultSwiftlyError: Boolean = false,
  errorHandler: ErrorHandler,
  basePathOverride: String? = null,
  isDebug: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    defaultSwiftlyError,
    errorHandler,
    basePathOverride,
    isDebug,
) {
    /**
     * Retrieves a customer&#39;s balance summary.
     *
     * @param bannerId  String ID of the banner.
     * @param customer  String ID of the customer.
     * @param authToken String? ID-token
     * @param swiftlyError Boolean
     *
     * @return [SwiftlyHttpResponse]
     */
    public open suspend fun daldaVanBannerIdCustomerCustomerBalanceSummaryGet(
        bannerId: String,
        customer: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // The swiftlyerror flag is encoded into the query map. This call has no other query
        // parameters, and the headers map stays empty.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // bannerId and customer are substituted into the path as given, by plain string
        // replacement of each placeholder.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/wallet/{bannerId}/customer/{customer}/balance-summary".replace("{bannerId}",
                    "$bannerId") 
                    .replace("{customer}",
                    "$customer"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // A GET carries no body, so the body argument is null and the body type is Unit. The
        // caller's authToken is still passed for each call, even though requiresAuthentication is
        // false.
        return request<Unit>(localVariableConfig, null, authToken)
    }

    /**
     * Retrieves a customer&#39;s loyalty wallet details.
     *
     * @param customer  String ID of the customer.
     * @param tenant  String ID of the tenant.
     * @param authToken String? ID-token
     * @param swiftlyError Boolean
     *
     * @return [SwiftlyHttpResponse]
     */
    public open suspend fun daldaVanTenantCustomerCustomerGet(
        customer: String,
        tenant: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // Placeholders are replaced customer first, then tenant, and each appears once in the
        // template. For example, tenant "t1" and customer "c9" give
        // "/loyalty/wallet/t1/customer/c9".
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/wallet/{tenant}/customer/{customer}".replace("{customer}",
                    "$customer") 
                    .replace("{tenant}",
                    "$tenant"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return request<Unit>(localVariableConfig, null, authToken)
    }

    /**
     * Retrieves a customer&#39;s full loyalty wallet details.
     *
     * @param customer  String ID of the customer.
     * @param tenant  String ID of the tenant.
     * @param authToken String? ID-token
     * @param swiftlyError Boolean
     *
     * @return [SwiftlyHttpResponse]
     */
    public open suspend fun daldaVanTenantCustomerCustomerLongGet(
        customer: String,
        tenant: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // This builds the same request as the wallet details call, with "/long" appended to the
        // path.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty/wallet/{tenant}/customer/{customer}/long".replace("{customer}",
                    "$customer") 
                    .replace("{tenant}",
                    "$tenant"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return request<Unit>(localVariableConfig, null, authToken)
    }

}
