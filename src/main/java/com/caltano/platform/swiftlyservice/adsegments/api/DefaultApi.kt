/*
 * Calls the shopper segment-membership endpoint in two ways through the inherited ApiClient: an
 * unauthenticated POST that sends GetSegmentIdsForShopperInput as JSON, and an authenticated GET
 * with no body. Each method builds an empty query map and a header map, then puts them with the
 * method, path and authentication flag into a RequestConfig. It passes that config and the
 * optional token to jsonRequest or request, and returns an Outcome holding the raw
 * SwiftlyHttpResponse or an Error rather than a parsed output model.
 */
package com.caltano.platform.swiftlyservice.adsegments.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperInput
import app.util.maps.MapBooleanUtils
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class DefaultApi (
  requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    cacheEnabled: Boolean = false,
    errorHandler: ErrorHandler,
    token: String? = null,
    secured: Boolean = false
) : ApiClient(requester, httpClient, cacheEnabled, errorHandler, token, secured) {

 /**
  * Sends input as the JSON body; swiftlyError only sets a header and never changes the path or
  * body.
  */
 open suspend fun getSegmentIdsForShopper(input: GetSegmentIdsForShopperInput, token: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse,Error> {

     val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
         val localVariableHeaders = mutableMapOf<String,String>()

               // The swiftlyerror header carries the flag as text, and the
               // query map stays empty.
               localVariableHeaders["swiftlyerror"] = swiftlyError.toString()
           
    val localVariableConfig = RequestConfig<GetSegmentIdsForShopperInput>(
        method = RequestMethod.POST,
        path = "/segments/membership/get-ids-for-shopper",
        query = localVariableQuery,
        headers = localVariableHeaders,
                    requiresAuthentication = false
    )

    return jsonRequest<GetSegmentIdsForShopperInput>(localVariableConfig, input, token)
}

 /**
  * Uses the same path as the POST variant but sends no shopper or tenant ID of its own.
  */
 open suspend fun getSegmentIdsForShopperSecured(token: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse,Error> {

     val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
         val localVariableHeaders = mutableMapOf<String,String>()

               localVariableHeaders["swiftlyerror"] = swiftlyError.toString()
           
    val localVariableConfig = RequestConfig<Unit>(
        method = RequestMethod.GET,
        path = "/segments/membership/get-ids-for-shopper",
        query = localVariableQuery,
        headers = localVariableHeaders,
                    requiresAuthentication = true
    )

    // The body is null because the config is typed Unit.
    return request<Unit>(localVariableConfig, null, token)
}

}
