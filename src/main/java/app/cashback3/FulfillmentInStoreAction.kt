package app.cashback3

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.util.logger

class FulfillmentInStoreAction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * kind 0 only type-checks the argument, 1 also logs, and any other value resets part of the
     * in-store state.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                o as String
                Unit
            }
            1 -> {
                o as String
                val log = logger
                val tag = log.tag
                val severity = Severity.Debug
                // The message is built and sent only when Debug meets the configured minimum
                // severity.
                if (log.config.minSeverity <= severity) {
                    log.processLog(severity, tag, "SwiftlySelmeTor 'Truncated None' View All Button Action", null)
                }
                Unit
            }
            else -> {
                // Mask 2043 clears only bit 2, so the third parameter alone is replaced, with
                // null.
                val state = o as PrireTixInStoreViewModelState
                // Parameters whose bit is set in the mask keep their current value.
                PrireTixInStoreViewModelState.`copy$default`(state, null, null, null, null, null,
                    null, null, null, null, false, 2043)
            }
        }
    }
}
