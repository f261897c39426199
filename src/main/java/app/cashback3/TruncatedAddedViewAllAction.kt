/*
 * Chosen by kind, either clears the rebate loading flag in a cashback state, logs a debug line for
 * a String argument, or copies a pager state unchanged. Kinds above 1 take the pager branch.
 */
package app.cashback3

import co.touchlab.kermit.Severity
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.util.logger
import com.urbanairship.android.layout.environment.State.Pager

class TruncatedAddedViewAllAction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // For kind 0, loadingRebates becomes false.
        return when (kind) {
            0 -> (o as CashbackBalanceV2ModelState).copy(loadingRebates = false)
            1 -> {
                // Throws ClassCastException on a non-String before anything is logged.
                o as String
                val log = logger
                val tag = log.tag
                val severity = Severity.Debug
                // The log call is skipped when the minimum severity is above Debug.
                if (log.config.minSeverity <= severity) {
                    log.processLog(severity, tag, null, "SwiftlySelmeTor 'Truncated Added' View All Button Action")
                }
                Unit
            }
            else -> {
                // Every parameter keeps its value.
                val pager = o as Pager
                pager.copy()
            }
        }
    }
}
