/*
 * Fetches an issuer's OpenID discovery document with an HTTP GET and turns it into an Outcome. A
 * 200 response with a body is decoded into OpenIdConfig. Any other response becomes a request
 * error that carries the status code and description, and so does any thrown exception.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.domain.auth.customoidc.OpenIdConfig
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.error.ErrorResponseThrowable
import com.caltano.platform.net.client.HttpMethod
import kotlinx.serialization.json.Json

class DefaultOpenIdConfigRemoteDatasource(private val httpClient: SwiftlyHttpClient) {
    suspend fun fetchOpenIdConfig(issuer: String): Outcome<OpenIdConfig, Error> {
        return try {
            val response = httpClient.request("$issuer/.well-known/openid-configuration") { setMethod(HttpMethod.Get) }
            // A 200 with an empty body is not decoded; it becomes an error that reports status
            // 200.
            if (response.statusCode == 200 && response.body.isNotEmpty()) {
                val responseJson = Json {
                    prettyPrint = false
                    // Unknown keys are skipped, so extra provider fields don't break decoding.
                    // Malformed JSON throws and lands in the catch below.
                    ignoreUnknownKeys = true
                }.decodeFromString<OpenIdConfig>(response.body)
                Outcome.Success(responseJson)
            } else {
                Outcome.Error(Error.Request(response.statusCode, message = response.statusDescription))
            }
        } catch (e: Exception) {
            // Only error-response exceptions carry a status code. The message is taken from the
            // response body, then the exception message, then "Unknown error".
            val errorResponse = e as? ErrorResponseThrowable
            Outcome.Error(
                Error.Request(
                    errorResponse?.httpStatusCode,
                    message = errorResponse?.body ?: e.message ?: "Unknown error"
                )
            )
        }
    }
}
