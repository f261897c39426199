/*
 * Picks one of two actions by a fixed case index, using a payload captured at construction. Case 0
 * declares a non-null Boolean navigation argument whose default comes from the payload event.
 * Every other index returns a balance summary state carrying the payload as its common error.
 */
package app.priretix.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

class FulfillmentDefaultLambda(private val payload: Any?, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            val event = payload as ExternalEvent?
            (receiver as NavArgumentBuilder).apply {
                type = NavType.BoolType
                nullable = false
                // For example, a StartPrireTix event with showFlyersButton false gives a default
                // of false. Any other event, or a null payload, gives true.
                defaultValue = (event as? PrireTixStartEvent.StartPrireTix)?.showFlyersButton ?: true
            }
            Unit
        }
        else -> {
            val error = payload as Error?
            val original = receiver as BalanceSummaryWidgetCompositeModelState
            // Copies both levels, so the outer state's other fields and the common state's other
            // fields are kept. A null payload clears the error.
            original.copy(commonState = original.commonState.copy(error = error))
        }
    }
}
