/*
 * Looks up one store by banner identifier and store number with a GET that is marked as not
 * needing authentication, returning the Outcome from request. Both identifiers become path
 * segments, so the query map holds only what the swiftlyError flag adds, and the constructor
 * merely forwards its arguments to ApiClient.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class BannerIdStoresNumberApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    token: String? = null,
    retryOnFailure: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    swiftlyError,
    errorHandler,
    token,
    retryOnFailure,
) {

    /**
    * Retrieve a Store for a given banner
    *
    * @param bannerId Banner Identifier
    * @param number Store Number
    * @return SwiftlyHttpResponse
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun publicStoreResourceSelf(bannerId: kotlin.String, number: kotlin.String, token: kotlin.String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, out Error> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The flag written here is the method's swiftlyError parameter, since the constructor
        // parameter of that name cannot be read inside a member function.
        MapBooleanUtils.putBoolean(swiftlyError, localVariableQuery, "swiftlyerror")

        // Each placeholder is replaced by the string form of its argument exactly as given, so
        // bannerId "b1" and number "42" produce "/api/public/b1/stores/42".
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/api/public/{bannerId}/stores/{number}".replace("{" + "bannerId" + "}", "$bannerId").replace("{" + "number" + "}", "$number"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // null stands for no request body; the token argument is still handed to request even
        // though this config does not require authentication.
        return request(
            localVariableConfig,
            null,
            token
        ) 
    }

}
