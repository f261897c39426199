/*
 * Wraps the coupon list, unchanged, as list info with no current order and no available orders.
 */
package app.coupons

import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo

val alwaysEmptyCouponFilter: (List<Coupon>) -> CouponListInfo = { coupons ->
    CouponListInfo(
        coupons = coupons,
        currentOrder = null,
        availableOrders = emptyList(),
    )
}
