/*
 * Wraps three receipt-scan GET routes on top of ApiClient. Each method starts with a null body and
 * empty query and header maps. It passes isTokenRequired to MapBooleanUtils.putBoolean under the
 * query key "swiftlyerror", then delegates to the inherited request with a RequestConfig and the
 * caller's tokenId. The methods share no state and can be called in any order. They differ only in
 * path and in the requiresAuthentication flag: the scan-by-id and loading-widget calls set it
 * true, and the current-user list sets it false. The class and its methods are open, so subclasses
 * can override them.
 */
package com.caltano.platform.swiftlyservice.bralevo.api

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
 * API client for receipt scan routes
 */
open class ScanRoutesApi (
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    isVerbose: Boolean = false,
    errorHandler: ErrorHandler,
    basePath: String? = null,
    isBearerToken: Boolean = false,
) : ApiClient(requester, httpClient, isVerbose, errorHandler, basePath, isBearerToken) {
    /**
     * Gets a scan receipt containing a list of products by its scan id
     *
     * @param scanId id of scan receipt
     */
    open suspend fun receiptScannerApiScanIdGet(scanId: String, tokenId: String? = null, isTokenRequired: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // GET carries no body, so null is passed through to request.
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The isTokenRequired flag travels as a query entry rather than as a header.
        MapBooleanUtils.putBoolean(isTokenRequired, localVariableQuery, "swiftlyerror")

        // The scan id replaces the {id} placeholder as given. For example, scanId "42" yields
        // "/receipt-scanner/api/scan/42".
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/receipt-scanner/api/scan/{id}".replace("{"+"id"+"}", "$scanId"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            localVariableBody,
            tokenId,
        )
    }

    /**
     * Get loading page
     */
    open suspend fun receiptScannerApiScanLoadingWidgetGet(tokenId: String? = null, isTokenRequired: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Same query-flag handling as the scan-by-id call.
        MapBooleanUtils.putBoolean(isTokenRequired, localVariableQuery, "swiftlyerror")

        // Fixed path with no parameters; the call is marked as needing authentication.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/receipt-scanner/api/scan/loading-widget",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            localVariableBody,
            tokenId,
        )
    }

    /**
     * Get all scan receipts containing a list of products of current user
     */
    open suspend fun receiptScannerApiScanUserGet(tokenId: String? = null, isTokenRequired: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Same query-flag handling as the other two calls.
        MapBooleanUtils.putBoolean(isTokenRequired, localVariableQuery, "swiftlyerror")

        // Unlike the two calls above, this one sets requiresAuthentication to false, while tokenId
        // is still forwarded.
        return request(
            RequestConfig<Unit>(
                method = RequestMethod.GET,
                path = "/receipt-scanner/api/scan/user",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            ),
            localVariableBody,
            tokenId,
        )
    }
}
