/*
 * Sends a store event notification to the store events blobs endpoint as a suspend call that
 * returns the raw response or an Error. The single method builds a query map carrying the
 * swiftlyerror flag and puts it in a RequestConfig with the POST method and fixed path. It then
 * passes that config, with the event string as the body, to the inherited jsonRequest helper.
 */
package com.caltano.platform.swiftlyservice.stores.api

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

/**
 * Keeps no state beyond ApiClient: all constructor arguments go straight to the superclass.
 */
open class WebhookEventListenersApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    logging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    useCacheUserToken: Boolean = false
) : ApiClient(requester, httpClient, logging, errorHandler, baseUrl, useCacheUserToken) {
    /**
    * Posts a store event notification
    *
    * @param storeEvent store event notification, sent as the request body
    * @param baseUrlOverride Base URL used instead of the client's one, if set
    * @param doSwiftlyErrorResponse Sent as the swiftlyerror query parameter
    */
    open suspend fun storeApiV2StoresEventsBlobsPost(
                                                storeEvent: kotlin.String,
                                                baseUrlOverride : String? = null,
                                                doSwiftlyErrorResponse: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
            // This must run before the RequestConfig is built, since the config takes this map as
            // its query.
            MapBooleanUtils.putBoolean(doSwiftlyErrorResponse, localVariableQuery, "swiftlyerror")
        val localVariableConfig = RequestConfig<Unit>(
                RequestMethod.POST,
                "/store/api/v2/stores/events/blobs",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
                )
        // The event string goes to jsonRequest unchanged as the body; the response comes back
        // undecoded.
        return jsonRequest(localVariableConfig, storeEvent,  baseUrlOverride)
    }
}
