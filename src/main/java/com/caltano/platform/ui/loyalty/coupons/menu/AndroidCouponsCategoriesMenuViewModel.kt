/*
 * Wraps a CouponsCategoryMenuViewModel for Android: MviViewModelWrapper handles the argument,
 * intent, state and external-event plumbing, while the three child view models are read straight
 * from the delegate.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel

class AndroidCouponsCategoriesMenuViewModel(
    private val delegate: CouponsCategoryMenuViewModel
) : CouponsCategoryMenuViewModel,
    MviViewModelWrapper<CouponsCategoryMenuArgument, CouponsCategoryMenuIntent, CouponsCategoryMenuViewState, CouponsCategoryMenuExternalEvent>(delegate) {
    /**
     * These are getters, not stored copies, so each read returns whatever the delegate exposes at
     * that moment.
     */
    override val adsBottomBannerViewModel: AdsViewModel
        get() = delegate.adsBottomBannerViewModel
    override val adsTopBannerViewModel: AdsViewModel
        get() = delegate.adsTopBannerViewModel
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
        get() = delegate.usersCurrentStoreViewModel
}
