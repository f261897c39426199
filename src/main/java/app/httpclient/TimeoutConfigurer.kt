package app.httpclient

import io.ktor.client.plugins.HttpTimeout

class TimeoutConfigurer(private val timeoutMillis: Long) :
    (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    /**
     * The same value bounds the whole request, the connect step, and the gap between socket
     * packets.
     */
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        config.requestTimeoutMillis = timeoutMillis
        config.connectTimeoutMillis = timeoutMillis
        config.socketTimeoutMillis = timeoutMillis
    }
}
