/*
 * Picks one of five actions by kind and applies it to the argument: two state copies, a debug log
 * line, a view-model construction and a pager copy. Any kind above 3 falls to the pager branch,
 * and each branch casts the argument first, so a kind paired with the wrong argument type throws
 * ClassCastException. The result type depends on the branch: a new state, Unit or a
 * MessageViewModel.
 */
package app.cashback3

import androidx.lifecycle.viewmodel.CreationExtras
import co.touchlab.kermit.Severity
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.util.logger
import com.urbanairship.Airship
import com.urbanairship.android.layout.environment.State.Pager
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.messagecenter.ui.view.MessageViewModel

class CashbackMessageCenterAction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only shouldShowClippingSheet changes, to false.
                val state = o as CashbackBalanceV2ModelState
                state.copy(shouldShowClippingSheet = false)
            }
            1 -> {
                // The four selections are set to null.
                val state = o as MutableConfigurationState
                state.copy(selectedExternalUrl = null, selectedEnum = null, selectedSealedClass = null, selectedListClass = null)
            }
            2 -> {
                // The cast throws ClassCastException when the argument is not a String.
                o as String
                val log = logger
                val tag = log.tag
                val severity = Severity.Debug
                // The message reaches processLog only when the configured minimum severity is
                // Debug or lower, so higher thresholds skip it.
                if (log.config.minSeverity <= severity) {
                    log.processLog(severity, tag, null, "SwiftlySelmeTor 'Minimal None' View All Button Action")
                }
                Unit
            }
            3 -> {
                // The extras are only type-checked; a new view model is built on the message
                // center inbox on each call.
                o as CreationExtras
                MessageViewModel(Airship.messageCenter.inbox)
            }
            else -> {
                // Every parameter keeps its current value.
                val pager = o as Pager
                pager.copy()
            }
        }
    }
}
