/*
 * Configures Ktor logging with the chosen level and routes output through a KtorHttpClientLogSink
 * wrapping the injected logger.
 */
package app.httpclient

import com.caltano.platform.net.client.KtorHttpClientLogSink
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

class LoggingConfigurer(private val level: LogLevel, private val logger: Logger) :
    (LoggingConfig) -> Unit {
    override fun invoke(p1: LoggingConfig) {
        p1.level = level
        p1.logger = KtorHttpClientLogSink(logger)
    }
}
