/*
 * Dispatches on kind to act as one of two unrelated functions. Kind 0 puts the refresh intent's
 * coupon ids into a copy of the coupons model state. Any other kind places the placeable payload.
 */
package app.flyers3

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.flyers.presentation.details.FlyerCouponsIntent
import com.caltano.platform.flyers.presentation.details.FlyerCouponsModelState

private class FlyerDetailsLambda(
    private val payload: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 ->
            with(payload as FlyerCouponsIntent.OnRefresh) {
                (p1 as FlyerCouponsModelState).copy(couponIds = couponIds)
            }

        else ->
            with(payload as Placeable) {
                with(p1 as Placeable.PlacementScope) {
                    // The offset is always zero, so the placeable's top-left corner sits at the
                    // scope's origin.
                    place(0, 0)
                }
            }
    }
}
