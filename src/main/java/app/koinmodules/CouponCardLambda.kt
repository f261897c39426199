/*
 * Serves as a one-argument function that accepts only a String and returns Unit for every kind.
 * Any other argument type throws ClassCastException.
 */
package app.koinmodules

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class CouponCardLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val s = value as String
        when (kind) {
            0 -> return Unit
            else -> return Unit
        }
    }
}
