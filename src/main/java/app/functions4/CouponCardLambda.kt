/*
 * Mode 0 returns a copy of the MiroLorModelState with showInputError set to true. Any other mode
 * only checks that its argument is a String and returns Unit.
 */
package app.functions4

import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

internal class CouponCardLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> (value as MiroLorModelState).copy(showInputError = true)
        else -> {
            // The cast is the only work done here, so a non-String argument throws
            // ClassCastException.
            value as String
            Unit }
    }
}
