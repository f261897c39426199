/*
 * Declares the coupons category menu screen view model. Besides the generic screen contract, it
 * exposes a current-store view model and two ad view models, one for a top banner and one for a
 * bottom banner.
 */
package com.caltano.platform.ui.loyalty.coupons.menu;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.presentation.ads.AdsViewModel;

import org.jetbrains.annotations.NotNull;

public interface CouponsCategoryMenuViewModel extends ScreenViewModel<CouponsCategoryMenuArgument, CouponsCategoryMenuIntent, CouponsCategoryMenuViewState, CouponsCategoryMenuExternalEvent> {
    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();

    @NotNull
    AdsViewModel getAdsTopBannerViewModel();

    @NotNull
    AdsViewModel getAdsBottomBannerViewModel();
}
