/*
 * Builds and sends GET requests for banner-scoped product data under /loyalty-v2/products/v1. Each
 * method puts its non-null filters into a fresh query map and adds the swiftlyError flag under
 * "swiftlyerror". It then wraps the path, query and empty headers in a RequestConfig and hands
 * that to the inherited request with no body and the caller's authToken. The methods keep no state
 * of their own, so calls can come in any order.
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
 * The class and its methods are open, so a subclass can override either call; the constructor
 * arguments go unchanged to ApiClient.
 */
public open class ProductRoutesApi(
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
     * Retrieves the product associations for the given item code or upcs.
     *
     * @param bannerId  String ID of the banner.
     * @param itemCode  (optional) 
     * @param upcs  (optional) 
     * @param authToken String? ID-token
     * @param swiftlyError Boolean
     *
     * @return [SwiftlyHttpResponse]
     */
    public open suspend fun loyaltyV2ProductsV1BannerIdAssociationsGet(
        bannerId: String,
        itemCode: String? = null,
        upcs: String? = null,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Filters are added only when non-null: a null itemCode or upcs leaves that key out of the
        // query, while an empty string is still sent as a one-element list.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (itemCode != null) {
            localVariableQuery["itemCode"] = listOf(itemCode)
        }
        if (upcs != null) {
            localVariableQuery["upcs"] = listOf(upcs)
        }
        val localVariableHeaders = mutableMapOf<String, String>()
        // The per-call swiftlyError defaults to false and is separate from the defaultSwiftlyError
        // given to the constructor.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        // requiresAuthentication is false here, but the authToken argument is still passed to
        // request below.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty-v2/products/v1/{bannerId}/associations".replace("{bannerId}",
                    "$bannerId"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return request<Unit>(localVariableConfig, null, authToken)
    }

    /**
     * Retrieves the details of a product.
     *
     * @param bannerId  String ID of the banner.
     * @param rebateId  (optional) 
     * @param authToken String? ID-token
     * @param swiftlyError Boolean
     *
     * @return [SwiftlyHttpResponse]
     */
    public open suspend fun loyaltyV2ProductsV1BannerIdGet(
        bannerId: String,
        rebateId: String? = null,
        authToken: String? = null,
        swiftlyError: Boolean = false,
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // rebateId is the only caller filter here, so when it is null the query holds only what
        // the swiftlyerror call adds.
        if (rebateId != null) {
            localVariableQuery["rebateId"] = listOf(rebateId)
        }
        val localVariableHeaders = mutableMapOf<String, String>()
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/loyalty-v2/products/v1/{bannerId}".replace("{bannerId}",
                    "$bannerId"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // A null body of type Unit is passed, and bannerId goes into the path as given, with no
        // encoding in this method.
        return request<Unit>(localVariableConfig, null, authToken)
    }

}
