/*
 * Mode 0 casts the input to ShopperAccount and wraps it as a
 * ShopperAccountUpdateResult.ShopperAccountResult; any other mode needs a String and returns Unit.
 * An input of the wrong type throws ClassCastException.
 */
package app.account.functions

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult

// The mode picks which of the bundled callbacks this instance runs.
class ShopperAccountResultMapper(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val account = value as ShopperAccount
                ShopperAccountUpdateResult.ShopperAccountResult(account)
            }
            else -> {
                value as String
                Unit
            }
        }
    }
}
