/*
 * Wraps a Ktor HttpClient behind SwiftlyHttpClient, turning raw responses into SwiftlyHttpResponse
 * results or typed error throwables. The init block hands the settings and this client to a
 * KtorHttpClientConfigurer, applies it to a fresh HttpClientConfig, and only then builds the
 * HttpClient from the engine. request builds the URL, lets the caller adjust it through
 * KtorRequestBuilderAdapter, executes it, reads the body as UTF-8 and checks the status.
 * loggedFirstRequest is shared with RequestStartHandler, and recordResponse is reached through
 * ResponseRecordingHandler.
 */
package com.caltano.platform.net.client

import app.httpclient.KtorHttpClientConfigurer
import com.caltano.platform.net.client.error.ErrorResponseThrowable
import com.caltano.platform.net.client.error.SwiftlyErrorThrowable
import com.caltano.platform.net.client.error.SwiftlyNetworkException
import com.caltano.platform.net.client.error.SwiftlyTooManyRequestsException
import com.caltano.platform.net.client.error.toErrorResponse
import com.caltano.platform.net.client.error.toSwiftlyErrorResponse
import com.caltano.platform.net.client.recordreplay.RecordedResponse
import com.caltano.platform.net.client.recordreplay.RecorderMode
import com.caltano.platform.net.client.recordreplay.ResponseRecorder
import com.caltano.platform.util.slog
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.Url
import io.ktor.http.takeFrom

/**
 * Implementation of [SwiftlyHttpClient] for Ktor.
 *
 * @param engine Ktor [HttpClientEngine] to use for network requests
 * @param logLevel the level of logging to emit when performing requests
 * @param messageLogger the message sink for log operations.
 * @param timeoutMillis network timeout in milliseconds
 * @param appInfo packaging App identifier
 * @param userAgent user agent to use for requests
 * @param requestMonitor function called once, when the first HTTP request starts
 * @param config core http client configuration
 */
public class KtorHttpClient(
    engine: HttpClientEngine,
    logLevel: LogLevel,
    messageLogger: Logger,
    timeoutMillis: Long,
    appInfo: String,
    userAgent: String,
    requestMonitor: () -> Unit,
    config: (HttpClientConfig<*>) -> Unit,
) : SwiftlyHttpClient {

    /** `true` once the request monitor has been notified of the first request */
    internal var loggedFirstRequest: Boolean = false

    /**
     * Underlying Ktor client.
     */
    internal val httpClient: HttpClient

    init {
        val configurer: KtorHttpClientConfigurer = KtorHttpClientConfigurer(
            clientConfigurer = config,
            logLevel = logLevel,
            logger = messageLogger,
            timeoutMillis = timeoutMillis,
            client = this,
            userAgent = userAgent,
            observer = requestMonitor,
            application = appInfo
        )

        // The configuration must be filled in before HttpClient is constructed, since the client
        // is created from it.
        val clientConfig = HttpClientConfig<HttpClientEngineConfig>()
        configurer(clientConfig)

        httpClient = HttpClient(engine, clientConfig)
    }

    /**
     * Record HTTP response from Ktor
     */
    internal suspend fun recordResponse(response: HttpResponse) {
        // In any other recorder mode the response is left untouched.
        if (ResponseRecorder.mode == RecorderMode.RECORD) {
            try {
                // Any exception while building or storing the snapshot is logged rather than
                // thrown, so a recording problem does not fail the response.
                ResponseRecorder.recordResponse(
                    RecordedResponse(
                        url = response.request.url.toString(),
                        statusCode = response.status.value,
                        statusDescription = response.status.description,
                        body = runCatching {
                            // An unreadable body is stored as an empty string; headers are grouped
                            // by name and their value lists flattened, so a repeated header name
                            // becomes one list.
                            response.bodyAsText(Charsets.UTF_8)
                        }.getOrNull() ?: "",
                        headers = response.headers.entries()
                            .groupBy({ it.key }, { it.value })
                            .mapValues { it.value.flatten() }
                    )
                )
            } catch (e: Exception) {
                slog.e("Failed to record response: ${e.message}")
            }
        }
    }

    /**
     * Executes an HTTP request to [url] asynchronously and returns a [SwiftlyHttpResponse].
     *
     * @throws [SwiftlyErrorThrowable]
     * @return [SwiftlyHttpResponse] result object when the operation completes successfully
     */
    override suspend fun request(url: String, configure: KtorRequestBuilderAdapter.() -> Unit): SwiftlyHttpResponse {
        val builder = HttpRequestBuilder()
        // The URL is set before configure runs, so the caller's adapter changes are applied on top
        // of it.
        builder.url.takeFrom(Url(url))
        configure(KtorRequestBuilderAdapter(builder))
        val response = try {
            val statement = HttpStatement(builder, httpClient)
            statement.execute()
        } catch (e: ClientRequestException) {
            // The 4xx and 5xx exceptions carry the response, which is kept so the status handling
            // below treats both paths alike.
            e.response
        } catch (e: ServerResponseException) {
            e.response
        } catch (e: HttpRequestTimeoutException) {
            // Each of the three timeout kinds is wrapped as SwiftlyNetworkException.
            throw SwiftlyNetworkException(e)
        } catch (e: ConnectTimeoutException) {
            throw SwiftlyNetworkException(e)
        } catch (e: SocketTimeoutException) {
            throw SwiftlyNetworkException(e)
        }
        // The body is read for every status, since both error objects and the success result use
        // it.
        val body = response.bodyAsText(Charsets.UTF_8)
        // The query parameter on the sent request picks the error format; only the exact value
        // "true" selects SwiftlyErrorThrowable.
        val swiftlyErrorParam = response.request.url.parameters["swiftlyerror"]
        val status = response.status.value
        // For example 404 or 503 throws, while 200 or 302 is returned as a response.
        if (status in 400..599) {
            val exception = if (swiftlyErrorParam == "true") {
                SwiftlyErrorThrowable(
                    httpStatusCode = status,
                    swiftlyError = try {
                        // A body that does not parse gives a null swiftlyError, but the status
                        // code is still reported.
                        body.toSwiftlyErrorResponse()
                    } catch (e: Exception) {
                        null
                    }
                )
            } else {
                ErrorResponseThrowable(
                    errorResponse = try {
                        // The raw body is kept next to the parsed error, so callers still have the
                        // text when parsing gives null.
                        body.toErrorResponse()
                    } catch (e: Exception) {
                        null
                    },
                    httpStatusCode = status,
                    body = body
                )
            }
            // A 429 is wrapped with the built error as its cause; for example 429 with
            // swiftlyerror=true throws SwiftlyTooManyRequestsException around
            // SwiftlyErrorThrowable(429).
            throw if (status == 429) SwiftlyTooManyRequestsException(cause = exception) else exception
        } else {
            // Each header name maps to its value list, the last entry winning for a duplicate key,
            // and LinkedHashMap keeps the entries' order.
            return SwiftlyHttpResponse(
                response = this,
                statusCode = status,
                statusDescription = response.status.description,
                body = body,
                headers = LinkedHashMap(response.headers.entries().associateBy({ it.key }, { it.value }))
            )
        }
    }
}
