package app.samples

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class CouponFailureLambda(
    private val arg: Int,
) : (String) -> Any {
    /**
     * arg 0 ignores p1 and returns Unit; any other arg builds tap text from p1.
     */
    override fun invoke(p1: String): Any =
        when (arg) {
            0 -> {
                Unit
            }
            else -> {
                SwiftlyVCouponCardViewState.Content.Failed.noOpTapText(p1)
            }
        }
}
