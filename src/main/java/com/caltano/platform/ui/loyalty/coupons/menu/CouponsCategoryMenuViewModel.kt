/*
 * Defines the contract of the coupon category menu screen's view model. Besides its own state and
 * events, it exposes the current store model and two ad models, one for the top banner and one for
 * the bottom.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.presentation.ads.AdsViewModel

interface CouponsCategoryMenuViewModel : ScreenViewModel<CouponsCategoryMenuArgument, CouponsCategoryMenuIntent, CouponsCategoryMenuViewState, CouponsCategoryMenuExternalEvent> {
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel

    val adsTopBannerViewModel: AdsViewModel

    val adsBottomBannerViewModel: AdsViewModel
}
