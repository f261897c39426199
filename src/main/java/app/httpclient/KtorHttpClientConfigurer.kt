/*
 * Assembles the full Ktor client configuration. It turns on expectSuccess and applies the injected
 * base configurer. It then installs logging, one timeout shared by the request, connect and socket
 * phases, request and response observers bound to the client, and default headers.
 */
package app.httpclient

import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.net.client.RequestObserverInstaller
import com.caltano.platform.net.client.ResponseObserverInstaller
import com.caltano.platform.net.client.observer.RequestObserver
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver

class KtorHttpClientConfigurer(
    private val clientConfigurer: (HttpClientConfig<*>) -> Unit,
    private val logLevel: LogLevel,
    private val logger: Logger,
    private val timeoutMillis: Long,
    private val client: KtorHttpClient,
    private val observer: () -> Unit,
    private val application: String,
    private val userAgent: String,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // With expectSuccess true, Ktor's response validation throws for non-2xx responses instead
        // of returning them to the caller.
        config.expectSuccess = true
        // The base configurer runs before these installs, so its settings are in place before
        // logging, timeouts and observers are added.
        clientConfigurer.invoke(config)
        config.install(
            Logging,
            LoggingConfigurer(logLevel, logger)
        )
        config.install(
            HttpTimeout,
            TimeoutConfigurer(timeoutMillis)
        )
        config.install(
            RequestObserver.Plugin,
            RequestObserverInstaller(client, observer)
        )
        config.install(
            ResponseObserver,
            ResponseObserverInstaller(client)
        )
        config.defaultRequest(
            block = DefaultRequestConfigurer(application, userAgent)
        )
    }
}
