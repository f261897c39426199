/*
 * Builds and sends one unauthenticated GET to the homepage content endpoint, giving back the raw
 * response or an error wrapped in an Outcome. The optional content type becomes a query parameter.
 * The error flag is passed, with the query map, to a map helper. The locale goes straight to the
 * inherited request call.
 */
package com.caltano.platform.swiftlyservice.homepage.api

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

/**
 * Every constructor argument is passed unchanged to ApiClient, which owns the transport, so this
 * class only adds the route.
 */
public class HomepageRoutesApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    useStaging: Boolean = false,
    errorHandler: ErrorHandler,
    serviceUrl: String? = null,
    verbose: Boolean = false
) : ApiClient(requester, httpClient, useStaging, errorHandler, serviceUrl, verbose) {
    /**
     * Get active content
     *
     * @param contentTypes Types of content to fetch (optional)
     * @param locale passed on to the request (optional)
     * @param swiftlyerror sent as the "swiftlyerror" query parameter
     */
    public suspend fun getActiveContent(
        contentTypes: kotlin.String? = null,
        locale: kotlin.String? = null,
        swiftlyerror: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val query = LinkedHashMap<String, List<String>>()
        // A null contentTypes leaves the key out; a given string is sent as a single-element list.
        contentTypes?.let { query.put("contentTypes", listOf(it)) }
        // Stays empty, because this route sets no custom headers.
        val headers = LinkedHashMap<String, String>()
        MapBooleanUtils.putBoolean(swiftlyerror, query, "swiftlyerror")
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/homepage/api/v2/content",
                headers = headers,
                query = query,
                requiresAuthentication = false
            ),
            null,
            locale
        )
    }
}
