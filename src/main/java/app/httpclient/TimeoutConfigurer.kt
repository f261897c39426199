/*
 * Applies one millisecond value to the request, connect and socket timeouts, so a single setting
 * bounds all three.
 */
package app.httpclient

import io.ktor.client.plugins.HttpTimeoutConfig

class TimeoutConfigurer(private val timeoutMillis: Long) :
    (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) {
        config.requestTimeoutMillis = timeoutMillis
        config.connectTimeoutMillis = timeoutMillis
        config.socketTimeoutMillis = timeoutMillis
    }
}
