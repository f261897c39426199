/*
 * Mode 0 marks a MiroLorModelState as loading by copying it with isContinueLoading set to true.
 * Other modes require a String argument and return Unit.
 */
package app.functions4

import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

internal class CouponCardStateLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> (value as MiroLorModelState).copy(isContinueLoading = true)
        else -> { value as String; Unit }
    }
}
