package app.account.functions

import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

// The mode picks which of the bundled callbacks this instance runs.
class AccountUpdateCallback(
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Modes 0 and 1 only cast the value and return Unit, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                value as ShopperAccountUpdateResult
                Unit
            }
            1 -> {
                value as String
                Unit
            }
            // A share sheet row's default tap action: takes the id and does nothing
            else -> {
                value as String
                Unit
            }
        }
    }
}
