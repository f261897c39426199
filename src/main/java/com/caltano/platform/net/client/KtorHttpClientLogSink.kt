package com.caltano.platform.net.client

import io.ktor.client.plugins.logging.Logger

/**
 * Proxy that directs Ktor logging to the client's message logger.
 */
internal class KtorHttpClientLogSink(private val logSink: Logger) : Logger {
    /**
     * Each Ktor log line is passed to the sink unchanged.
     */
    override fun log(message: String) = logSink.log(message)
}
