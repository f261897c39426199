/*
 * Builds two HTTP calls against a testing path for Firebase tokens: a DELETE that puts the token
 * value into the path, and a GET that takes optional query values. Each call hands a RequestConfig
 * to the inherited request method and returns its Outcome of a SwiftlyHttpResponse or an Error.
 * Every call creates fresh query and header maps, so the calls share no state of their own. Any
 * shared configuration sits in the ApiClient superclass that the constructor feeds.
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
/**
 * The class keeps none of its constructor arguments itself. Each one goes to ApiClient unchanged
 * and in the same order, so defaults such as swiftlyError = false become the superclass settings.
 */
open class FirebaseTokenApi(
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
     * This operation for testing only
     * 
     * @param `tokenValue` 
     * @param apiKey  (optional)
     * @param authorization  (optional)
     * @param swiftlyError Swiftly Error
     * @return SwiftlyHttpResponse OK
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun testingResourceDeleteFirebaseToken(
        tokenValue: kotlin.String,
        apiKey: kotlin.String? = null,
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Each key maps to a list so that one query name could carry several values, but every
        // entry set directly in this method holds exactly one value.
        val localVariableQueries = mutableMapOf<String, List<String>>()
        // This runs only when apiKey is non-null, so an omitted key adds no query entry at all.
        apiKey?.apply { localVariableQueries["apiKey"] = listOf(apiKey) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The method's swiftlyError parameter shadows the constructor argument of the same name. A
        // Boolean here is never null, so apply always runs and putBoolean is called for both true
        // and false, with the key swiftlyerror.
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        // For tokenValue abc, the path becomes /api/testing/firebase-token/abc, and the header map
        // is sent still empty.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.DELETE,
                path = "/api/testing/firebase-token/{token-value}".replace("{"+"token-value"+"}", tokenValue),
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            authorization,
        )

    }
    
    /**
     * 
     * This operation for testing only
     * 
     * @param apiKey  (optional)
     * @param bannerId bannerId (optional)
     * @param regOptional  (optional)
     * @param authorization  (optional)
     * @param swiftlyError Swiftly Error
     * @return SwiftlyHttpResponse OK
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun testingResourceGetFirebaseToken(
        apiKey: kotlin.String? = null,
        bannerId: kotlin.String? = null,
        regOptional: kotlin.String? = null,
        authorization: kotlin.String? = null,
        swiftlyError: kotlin.Boolean = false
    ): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableQueries = mutableMapOf<String, List<String>>()
        apiKey?.apply { localVariableQueries["apiKey"] = listOf(apiKey) }
        bannerId?.apply { localVariableQueries["bannerId"] = listOf(bannerId) }
        // The Kotlin name regOptional differs from the wire name, because the value is sent under
        // the query key registration.
        regOptional?.apply { localVariableQueries["registration"] = listOf(regOptional) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        swiftlyError.apply { MapBooleanUtils.putBoolean(swiftlyError, localVariableQueries, "swiftlyerror") }
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/api/testing/firebase-token",
                query = localVariableQueries,
                headers = localVariableHeaders,
                requiresAuthentication = false
            ),
            null,
            authorization,
        )

    }
    

}
