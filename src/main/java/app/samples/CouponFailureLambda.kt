package app.samples

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class CouponFailureLambda(
    private val arg: Int,
) : (String) -> Any {
    /**
     * Every arg ignores p1 and returns Unit.
     */
    override fun invoke(p1: String): Any =
        when (arg) {
            0 -> {
                Unit
            }
            else -> {
                // The no-op default of the failed coupon card's (String) -> Unit action
                Unit
            }
        }
}
