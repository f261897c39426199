/*
 * Picks one of two jobs by lambdaId: id 0 reduces a coupon details state's store flag from an
 * account, and any other id stores a layout's measured size into a mutable state.
 */
package app.coupons2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

// lambdaId picks the behaviour; attachment is the value captured for it.
class AccountFlagReducer(val attachment: Any?, val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                // A null account, null attributes or null selectedStore all give false.
                return (input as CouponDetailsModelState).copy(hasStoreSelected = (attachment as ShopperAccount?)?.attributes?.selectedStore != null)
            }

            else -> {
                (attachment as MutableState<IntSize>).value = (input as LayoutCoordinates).size
                return Unit
            }
        }
    }
}
