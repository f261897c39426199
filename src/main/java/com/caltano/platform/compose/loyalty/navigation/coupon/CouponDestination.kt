/*
 * Coupon graph destinations, all under the fixed route "coupon" and told apart by name; each is a
 * singleton data object, and the sealed parent lets a when cover all five without an else.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class CouponDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "coupon"

    public data object CashbackDetails : CouponDestination("coupon/cashbackDetails")

    public data object ClippedCoupons : CouponDestination("coupon/clippedCoupons")

    public data object CouponCategory : CouponDestination("coupon/couponCategory")

    public data object CouponDetails : CouponDestination("coupon/couponDetails")

    public data object RedeemedCoupons : CouponDestination("coupon/redeemedCoupons")
}
