/*
 * Kind 0 turns on shouldShowCashoutButton in a DealsHomeModelState; every other kind only checks
 * that the value is a String and returns Unit.
 */
package app.updates

import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState

class DealsFlagUpdate(
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> (value as DealsHomeModelState).copy(shouldShowCashoutButton = true)
        1 -> {
            value as String
            Unit
        }
        else -> {
            value as String
            Unit
        }
    }
}
