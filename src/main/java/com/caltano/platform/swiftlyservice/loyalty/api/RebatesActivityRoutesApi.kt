/*
 * Sends one GET request for a single rebate activity record of a customer, looked up by banner,
 * customer, activity type and activity ID. The method fills four path placeholders and adds the
 * swiftlyError flag under "swiftlyerror" to an otherwise empty query. It then passes the
 * RequestConfig to the inherited request with no body and the caller's authToken, and returns that
 * Outcome unchanged.
 */
package com.caltano.platform.swiftlyservice.loyalty.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

public open class RebatesActivityRoutesApi(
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
     * Retrieves the Balance Activity of a customer by Type and ID.
     *
     * @param type  RebateActivityType type of the activity.
     * @param bannerId  String ID of the banner.
     * @param customerId  String ID of the customer.
     * @param id  String ID of the activity.
     * @param authToken String? ID-token
     * @param swiftlyError Boolean
     *
     * @return [SwiftlyHttpResponse]
     */
    public open suspend fun rebatesActivityBannerIdCustomerCustomerIdTypeActivityTypeIdIdGet(
        type: RebateActivityType,
        bannerId: String,
        customerId: String,
        id: String,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // The type parameter fills the {activityType} placeholder through its toString() text.
        // Replacements run one after another, so text inserted by an earlier one is searched by
        // the later ones: for example, a customerId containing "{id}" would have that part
        // replaced by id.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/rebates/activity/{bannerId}/customer/{customerId}/type/{activityType}/id/{id}".replace("{activityType}",
                    "$type") 
                    .replace("{bannerId}",
                    "$bannerId") 
                    .replace("{customerId}",
                    "$customerId") 
                    .replace("{id}",
                    "$id"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // requiresAuthentication is false above, but authToken is still passed to request along
        // with a null Unit body.
        return request<Unit>(localVariableConfig, null, authToken)
    }

}
