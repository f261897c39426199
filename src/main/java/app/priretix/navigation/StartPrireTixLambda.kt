/*
 * Picks one of two actions by a fixed case index, using a payload captured at construction. Case 0
 * declares a nullable String navigation argument whose default is taken from the payload event.
 * Every other index returns a balance summary state with the payload set as its cash-out error.
 */
package app.priretix.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

class StartPrireTixLambda(private val payload: Any?, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            // A payload that is neither null nor an ExternalEvent throws ClassCastException here.
            val event = payload as ExternalEvent?
            (receiver as NavArgumentBuilder).apply {
                type = NavType.StringType
                nullable = true
                // The default is the fulfillment method name only for a StartPrireTix
                // event. Any other or null event leaves it null.
                defaultValue = (event as? PrireTixStartEvent.StartPrireTix)?.fulfillmentMethod?.name
            }
            Unit
        }
        else -> {
            // The state is copied, so the receiver keeps its old error. A null payload clears
            // cashOutError in the copy.
            val error = payload as Error?
            (receiver as BalanceSummaryWidgetCompositeModelState).copy(cashOutError = error)
        }
    }
}
