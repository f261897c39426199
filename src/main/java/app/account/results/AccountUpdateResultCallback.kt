package app.account.results

import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult

// The mode picks which of the bundled callbacks this instance runs.
class AccountUpdateResultCallback(
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Both modes only check the value's type and return Unit; a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                value as ShopperAccountUpdateResult
                Unit
            }
            else -> {
                value as String
                Unit
            }
        }
    }
}
