/*
 * Selects a callback by kind: 0 sends the pendingTelemetry key to a string sink, 1 only casts its
 * argument to String, and any other kind logs a tap at debug level. Every branch returns Unit.
 */
package app.compose.items

import co.touchlab.kermit.Severity
import com.caltano.platform.util.logger

class TelemetryLogFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val emit = p1 as (String) -> Unit
                emit("pendingTelemetry")
            }
            1 -> {
                p1 as String
            }
            else -> {
                p1 as String
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.processLog(Severity.Debug, logger.tag, null, "did tap")
                }
            }
        }
        return Unit
    }
}
