/*
 * Each get builds a fresh config, lets the supplied callback adjust it, then builds and returns
 * LogLimits from it, so separate calls share no config state.
 */
package telemetry.logs

import io.embrace.opentelemetry.kotlin.init.LogLimitsConfigImpl
import io.opentelemetry.sdk.logs.LogLimits
import java.util.function.Supplier

class LogLimitsSupplier(
    val `$configure`: (LogLimitsConfigImpl) -> Unit,
) : Supplier<LogLimits> {
    override fun get(): LogLimits {
        val config = LogLimitsConfigImpl()
        `$configure`(config)
        return config.a.build()
    }
}
