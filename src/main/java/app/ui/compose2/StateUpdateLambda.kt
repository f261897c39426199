/*
 * Holds two state-update callbacks behind one untyped function object, with first, second and the
 * argument cast on every call. Callers must pass values that fit the chosen kind, or invoke throws
 * ClassCastException.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.framework.mvi.LoadState

// Two lambdas share this class; kind selects which one runs.
class StateUpdateLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val coupon = first as Coupon
                val coupons = second as List<*>
                val state = arg as FlyerCouponModelState
                // Marks the coupon state Loaded with commonState's second value nulled, stores the
                // coupon, and shows the View All button only for two or more coupons, so one
                // coupon hides it.
                val hasMultipleCoupons = coupons.size > 1
                state.copy(
                    commonState = state.commonState.copy(LoadState.Loaded, null),
                    coupon = coupon,
                    showViewAllButton = hasMultipleCoupons,
                )
            }
            else -> {
                // Any kind other than 0 rounds the DpSize to whole pixels at this density, writes
                // the IntSize into sizeState and returns Unit.
                val density = first as Density
                @Suppress("UNCHECKED_CAST")
                val sizeState = second as MutableState<IntSize>
                val size = arg as DpSize
                sizeState.value = with(density) {
                    IntSize(size.width.roundToPx(), size.height.roundToPx())
                }
                Unit
            }
        }
}
