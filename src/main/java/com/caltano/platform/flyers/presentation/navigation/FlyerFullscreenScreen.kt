/*
 * Defines the destinations of the fullscreen flyer navigation context as a sealed set of screens,
 * each fixing its ScreenName through the parent constructor so a destination cannot be logged
 * under another name.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

sealed class FlyerFullscreenScreen(
    final override val screenName: ScreenName
) : NavigationScreen {

    data class FullscreenFlyer(
        val storeId: String,
        val flyerId: String,
        val couponId: String?,
        val tapTargetId: String?,
        val pageIndex: Int
    ): FlyerFullscreenScreen(ScreenName.FlyerFullScreen)

    /**
     * Unlike FullscreenFlyer, storeId may be null here, and the products are identified only by
     * their upcs list.
     */
    data class ViewAllProducts(
        val storeId: String?,
        val upcs: List<String>,
    ): FlyerFullscreenScreen(ScreenName.FlyerTapProductList)

    data class ViewAllCoupons(
        val couponIds: List<String>,
    ): FlyerFullscreenScreen(ScreenName.FlyerTapCouponList)

}
