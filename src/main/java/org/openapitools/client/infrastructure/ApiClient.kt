/*
 * Builds and sends HTTP requests for generated API classes and wraps each response in an Outcome.
 * request picks one of three paths: a token-refreshing wrapper, a plain wrapper from the
 * authorized requester, or a direct anonymous call. Each path calls sendRequest, which hands
 * configureRequest to the HTTP client. Headers from buildHeaders, the method, the body, the path
 * segments and the query all go on the one request builder. The resulting Outcome then passes
 * through the error handler.
 */
package org.openapitools.client.infrastructure

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.data.network.handleDataError
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.HttpMethod
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.util.logger
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.encodeURLPath

/**
 * Subclasses supply RequestConfig values. The constructor flags decide whether a HAL Accept header
 * is added and whether token refresh is used.
 */
abstract class ApiClient(
    internal val authorizedRequester: AuthorizedRequester?,
    private val httpClient: SwiftlyHttpClient,
    private val forceAcceptHalJson: Boolean,
    private val errorHandler: ErrorHandler,
    internal val baseUrlOverride: String?,
    private val retryOnUnauthorized: Boolean,
) {

    companion object {
        private const val USER_ID_HEADER = "X-Swiftly-User-Id"
        private const val ANONYMOUS_HEADER = "X-Swiftly-Anonymous"
    }

    private fun KtorRequestBuilderAdapter.configureRequest(
        client: ApiClient,
        method: RequestMethod,
        body: Any?,
        path: String,
        query: Map<String, List<String>>,
        progressCallback: ((Long, Long) -> Unit)?,
        commonHeaders: Map<String, String>,
        token: String?,
    ) {
        // Any RequestMethod not listed here is sent as Get.
        setMethod(
            when (method) {
                RequestMethod.DELETE -> HttpMethod.Delete
                RequestMethod.POST -> HttpMethod.Post
                RequestMethod.PUT -> HttpMethod.Put
                RequestMethod.PATCH -> HttpMethod.Patch
                else -> HttpMethod.Get
            },
        )

        val builder = ktorRequestBuilder.url
        val headers = headersBuilder

        commonHeaders.forEach { (name, value) -> headers.append(value, name) }

        // A null or blank token adds no Authorization header.
        if (!token.isNullOrBlank()) {
            ktorRequestBuilder.header("Authorization", "Bearer $token")
        }

        // A body is attached only for PUT, POST or PATCH, so a body given to GET or DELETE is
        // dropped. The JSON Content-Type is set, not appended, so it replaces any earlier value.
        if (body != null && RequestMethod.entries.filter { it in listOf(RequestMethod.PUT, RequestMethod.POST, RequestMethod.PATCH) }.any { it == method }
        ) {
            setBody(body)
            // add content type
            ktorRequestBuilder.headers.set("Content-Type", ContentType.Application.Json.toString())
        }

        // This is appended rather than set, so it sits beside any Accept value already present.
        if (client.forceAcceptHalJson) {
            ktorRequestBuilder.headers.append("Accept", ContentType("application", "hal+json").toString())
        }

        // The leading slash is removed so the split yields no empty first segment. Each segment is
        // encoded on its own, so "/users/a b" becomes segments "users" and "a%20b".
        builder.encodedPathSegments = path.removePrefix("/")
            .split("/").map { it.encodeURLPath() }

        // A list of values becomes one comma-joined parameter, so ids=[1, 2] is sent as ids=1,2.
        // An empty list sends the name with an empty value.
        query.forEach { (name, values) ->
            val parameterValue = when (values.size) {
                0 -> ""
                1 -> values.first()
                else -> values.joinToString(",")
            }
            builder.parameters.append(name, parameterValue)
        }

        // The callback may be null.
        onUploadProgress(progressCallback)
    }

    private fun buildHeaders(
        userId: String?,
        headers: Map<String, String>,
        anonymous: Boolean,
    ): LinkedHashMap<String, String> {
        val commonHeaders = LinkedHashMap<String, String>()
        commonHeaders.putAll(headers)
        if (!userId.isNullOrBlank()) {
            // This is written after putAll, so it replaces any user-id entry in the supplied
            // headers.
            commonHeaders[USER_ID_HEADER] = userId
        }
        // This header is always sent, as "true" or "false".
        commonHeaders[ANONYMOUS_HEADER] = anonymous.toString()
        return commonHeaders
    }

    private suspend fun sendRequest(
        baseUrl: String,
        method: RequestMethod,
        headers: Map<String, String>,
        path: String,
        query: Map<String, List<String>>,
        body: Any? = null,
        token: String?,
        progressCallback: ((Long, Long) -> Unit)? = null,
    ): SwiftlyHttpResponse {
        return httpClient.request(baseUrl) {
            configureRequest(
                this@ApiClient, method, body, path, query, progressCallback, headers, token,
            )
        }
    }

    /**
     * Any Exception thrown by the block comes back as Error.Unknown instead of propagating.
     */
    private suspend fun <T> wrapInOutcome(block: suspend () -> T): Outcome<T, Error> = try {
        Outcome.Success(block())
    } catch (e: Exception) {
        Outcome.Error(Error.Unknown(e))
    }

    @Suppress("LongParameterList")
    suspend fun <T> jsonRequest(
        config: RequestConfig<T>,
        body: Any? = null,
        operationName: String? = null,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Same as request but with no progress callback.
        return request(config, body, operationName)
    }

    suspend fun <T> request(
        config: RequestConfig<T>,
        body: Any? = null,
        operationName: String? = null,
        progressCallback: ((Long, Long) -> Unit)? = null,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Token refresh is used only when both the flag is on and a requester exists.
        val outcome = if (retryOnUnauthorized && authorizedRequester != null) {
            logger.v { "refreshAuthTokenIfNeeded operation invoked" }
            // Key identifying this operation for the token refresh wrapper
            val key = this::class.simpleName + config.method + config.path + config.query

            authorizedRequester.wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(key) { userId, baseUrl, name, anonymous ->
                val op = if (authorizedRequester.allowBaseUrlOverride) baseUrlOverride ?: baseUrl else baseUrl
                sendRequest(op, config.method, buildHeaders(userId, config.headers, anonymous), config.path, config.query, body, operationName ?: name, progressCallback)
            }
        } else {
            // With no requester, the elvis branch sends an anonymous request with no user id,
            // using baseUrlOverride.
            authorizedRequester?.wrapOperation { userId, baseUrl, name, anonymous ->
                val op = if (authorizedRequester.allowBaseUrlOverride) baseUrlOverride ?: baseUrl else baseUrl
                sendRequest(op, config.method, buildHeaders(userId, config.headers, anonymous), config.path, config.query, body, operationName ?: name, progressCallback)
            } ?: wrapInOutcome {
                val baseUrl = baseUrlOverride!!
                sendRequest(baseUrl, config.method, buildHeaders(null, config.headers, true), config.path, config.query, body, operationName, progressCallback)
            }
        }
        // Every path's outcome goes through the same error handler.
        return outcome.handleDataError(errorHandler)
    }
}
