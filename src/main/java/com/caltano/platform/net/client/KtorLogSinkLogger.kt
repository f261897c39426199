package com.caltano.platform.net.client

import app.deals.lambdas.DealsLoadingLambda
import io.ktor.client.plugins.logging.Logger

/**
 * Proxy that directs Ktor logging to a [DealsLoadingLambda].
 */
internal class KtorLogSinkLogger(private val logSink: DealsLoadingLambda) : Logger {
    /**
     * Each Ktor log line is passed to the sink unchanged.
     */
    override fun log(message: String) = logSink(message)
}
