/*
 * Picks one of four callbacks by kind: a pendingTelemetry key emitter, a bare String cast, a debug
 * log of a check click, and a fallback that returns a copy of a home page state.
 */
package app.compose.items

import co.touchlab.kermit.Severity
import com.caltano.platform.ui.home.HomePageModelState
import com.caltano.platform.util.logger

class HomePageStateFunction(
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
            2 -> {
                p1 as String
                // Checking the minimum severity first skips the log call entirely when Debug
                // output is filtered out.
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.processLog(Severity.Debug, logger.tag, null, "OldSwiftlyShoppingListItemViewState 'Simple' onCheckClicked")
                }
            }
            else ->
                return (p1 as HomePageModelState).copy()
        }
        return Unit
    }
}
