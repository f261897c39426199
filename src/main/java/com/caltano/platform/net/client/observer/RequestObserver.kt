package com.caltano.platform.net.client.observer

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey
import io.ktor.util.toMap
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * A plugin to observe requests of Ktor HTTP client.
 *
 * @param requestHandler The handler to be executed for each HTTP request.
 * @property requestHandler The handler to be executed for each HTTP request.
 */
class RequestObserver(
    private val requestHandler: suspend (request: RequestDetails) -> Unit
) {
    /**
     * Configuration class to customize the behavior of the request observer.
     */
    class Config {
        /**
         * The handler to be executed for each HTTP request. Default does nothing.
         */
        var requestHandler: suspend (request: RequestDetails) -> Unit = {}
    }

    /**
     * The plugin object to install request observer intercept logic.
     */
    companion object Plugin : HttpClientPlugin<Config, RequestObserver> {
        /**
         * The plugin key used to identify this plugin within Ktor.
         */
        override val key = AttributeKey<RequestObserver>("RequestObserver")

        override fun prepare(block: Config.() -> Unit): RequestObserver {
            val config = Config().apply(block)
            return RequestObserver(config.requestHandler)
        }

        override fun install(plugin: RequestObserver, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Transform) {
                // Any exception from building the details or from the handler is caught here,
                // so observing never fails the request.
                val details = runCatching {
                    with(context) {
                        // The timestamp is read when the request is intercepted, before the
                        // handler coroutine is launched.
                        RequestDetails(
                            url = url.toString(),
                            method = method.value,
                            headers = headers.build().toMap() as LinkedHashMap<String, List<String>>,
                            timestamp = Clock.System.now().toEpochMilliseconds(),
                        )
                    }
                }.getOrNull()

                // The handler runs in its own coroutine on the client scope, so the request does
                // not wait for it and may be sent before the handler finishes.
                if (details != null) scope.launch {
                    runCatching {
                        plugin.requestHandler(details)
                    }
                }

                // The body is passed on unchanged, so later transform steps still see the original
                // subject.
                proceedWith(subject)
            }
        }
    }
}
