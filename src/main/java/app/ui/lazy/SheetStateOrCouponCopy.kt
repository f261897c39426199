/*
 * Picks one of two callbacks by `variant`. Variant 0 accepts every SheetValue with true. Any other
 * value copies a coupon list model state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lazy

import androidx.compose.material3.SheetValue
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsModelState

class SheetStateOrCouponCopy(
    val variant: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (variant) {
        0 -> {
            // Every sheet value is accepted.
            value as SheetValue
            true
        }
        else -> (value as ViewAllCouponsModelState).copy()
    }
}
