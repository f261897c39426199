package app.httpclient

import app.deals.lambdas.DealsLoadingLambda
import com.caltano.platform.net.client.KtorHttpClientLogSink
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

class LoggingConfigurer(private val level: LogLevel, private val logger: DealsLoadingLambda) :
    (Logging.Config) -> Unit {
    override fun invoke(p1: Logging.Config) {
        p1.level = level
        // Ktor's log lines go to the supplied lambda through KtorHttpClientLogSink.
        p1.logger = KtorHttpClientLogSink(logger)
    }
}
