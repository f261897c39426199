/*
 * Finishes a phone verification by POSTing the given secret credentials to a path that embeds the
 * verification id. The id is substituted into the path template, and the credentials become the
 * body passed to the inherited jsonRequest. The resulting Outcome is returned unchanged.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.AccountPhoneSecretCredentials
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

open class AccountFinishPhoneVerificationApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    partiallyApplied: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    withRetry: Boolean = false,
): ApiClient(requester, httpClient, partiallyApplied, errorHandler, baseUrl, withRetry) {
    /**
     * Finish a phone verification with the given credentials
     * @param verificationId id substituted into the request path
     * @return the outcome of the request
     */
    open suspend fun accountResourceFinishPhoneVerification(verificationId: kotlin.String, accountPhoneSecretCredentials: AccountPhoneSecretCredentials? = null, authToken:String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, Error> {

        // The credentials may be null, and the null is passed on as the body, while verificationId
        // has no default and must be supplied.
        val localVariableBody = accountPhoneSecretCredentials
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Sent on every call as "true" or "false".
        localVariableHeaders["swiftlyerror"] = swiftlyError.toString()

        val localVariableRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/account/phoneVerification/{verificationId}".replace("{"+"verificationId"+"}", "$verificationId", false),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return jsonRequest(
            localVariableRequestConfig, 
            localVariableBody,
            authToken
        )
    }

}
