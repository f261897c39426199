/*
 * Calls one admin GET endpoint that takes no path or query values beyond the swiftlyerror flag,
 * and returns the Outcome from the inherited request method. Unlike the other Api classes beside
 * it in this package, its RequestConfig sets requiresAuthentication to true. The constructor hands
 * every argument to ApiClient unchanged.
 */
package com.caltano.platform.swiftlyservice.consumer.api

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

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "UnNecessarySafeCall",
    "NullableBooleanElvis",
    "unused"
)
open class TestReadRebatePermissionApi(
    authorizedRequester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    jsonSerializers: String? = null,
    enableEndpointCachingHeaders: Boolean = false,
) : ApiClient(
    authorizedRequester,
    httpClient,
    swiftlyError,
    errorHandler,
    jsonSerializers,
    enableEndpointCachingHeaders,
) {

    /**
     * 
     * 
     * @param authorization  (optional)
     * @param swiftlyError Swiftly Error
     * @return SwiftlyHttpResponse OK
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun adminRootResourceTestReadRebatePermission(
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueries = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Because swiftlyError is a non-null Boolean, this apply block runs on every call, so
        // putBoolean always sees the query map and the key swiftlyerror.
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        // authorization may still be null when it reaches request, even though
        // requiresAuthentication is true. How that combination is handled is decided inside
        // request, not here.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/api/admin/20230715/testReadRebatePermission",
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = true
            ),
            null,
            authorization,
        )

    }
    

}
