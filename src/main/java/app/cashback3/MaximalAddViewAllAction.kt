/*
 * Takes a String argument and returns Unit. Kind 0 does nothing more, and every other kind writes
 * a debug log line when the logger's minimum severity allows Debug.
 */
package app.cashback3

import co.touchlab.kermit.Severity
import com.caltano.platform.util.logger

class MaximalAddViewAllAction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The cast runs before the kind check, so every kind throws on a non-String.
        val viewAllButton = o as String
        return when (kind) {
            0 -> Unit
            else -> {
                val log = logger
                val tag = log.tag
                val severity = Severity.Debug
                if (log.config.minSeverity <= severity) {
                    log.processLog(severity, tag, null, "SwiftlySelmeTor 'Maximal Add' View All Button Action")
                }
                Unit
            }
        }
    }
}
