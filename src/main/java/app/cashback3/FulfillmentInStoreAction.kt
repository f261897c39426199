/*
 * Runs one of three actions by kind. Kinds 0 and 1 take a String and return Unit, and kind 1 also
 * logs a debug line. Any other kind clears searchUserLocation in a copy of an in-store state.
 */
package app.cashback3

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.util.logger

class FulfillmentInStoreAction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 does nothing beyond the cast, which throws ClassCastException on a
                // non-String.
                o as String
                Unit
            }
            1 -> {
                o as String
                val log = logger
                val tag = log.tag
                val severity = Severity.Debug
                // Logs only when the minimum severity admits Debug.
                if (log.config.minSeverity <= severity) {
                    log.processLog(severity, tag, null, "SwiftlySelmeTor 'Truncated None' View All Button Action")
                }
                Unit
            }
            else -> {
                // The third parameter, searchUserLocation, alone is replaced, with false.
                val state = o as PrireTixInStoreViewModelState
                state.copy(searchUserLocation = false)
            }
        }
    }
}
