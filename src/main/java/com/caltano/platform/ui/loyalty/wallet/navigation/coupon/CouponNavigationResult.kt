/*
 * Coupon navigation's only result: the flow was dismissed.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.coupon

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

sealed class CouponNavigationResult : NavigationRouterResult {
    data object Dismissed : CouponNavigationResult()
}
