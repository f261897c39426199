/*
 * Lists the coupon-area destinations a router can push, each passing its logged ScreenName to the
 * parent and carrying the arguments its screen needs. Because the class is sealed, a when over
 * CouponScreen covers exactly these six cases.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.coupon

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed class CouponScreen(override val screenName: ScreenName) : NavigationScreen {
    data class CouponDetails(
        val couponId: String,
        val screenAttributes: Map<String, String>,
        val storeLocatorEnabled: Boolean
    ) : CouponScreen(ScreenName.CouponDetail)

    data class CouponCategory(
        val selectedCategoryId: String?,
        val overrideHideEmptyCategory: Boolean
    ) : CouponScreen(ScreenName.CouponCategoryDetails)

    /**
     * Unlike CouponDetails, screenAttributes may be null here, so readers must handle the absent
     * map.
     */
    data class CashBackDetails(
        val rebateId: String,
        val screenAttributes: Map<String, String>?,
        val storeLocatorEnabled: Boolean
    ) : CouponScreen(ScreenName.CashBackDetail)

    /**
     * Destinations needing no arguments are single objects, so they compare by identity.
     */
    data object RedeemedCoupons : CouponScreen(ScreenName.CouponsRedeemed)
    data object ClippedCoupons : CouponScreen(ScreenName.CouponsClipped)
    data object Menu : CouponScreen(ScreenName.CouponCategoryMenu)
}
