/*
 * Contract for the composite coupon category screen: a screen view model whose intent type is
 * plain Object. It exposes five child view models: the category view model, the user's current
 * store, the coupons and rebates list, and top and bottom ads.
 */
package com.caltano.platform.ui.loyalty.coupons.category;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel;

import org.jetbrains.annotations.NotNull;

public interface CouponCategoryCompositeViewModel extends ScreenViewModel<CouponCategoryCompositeArguments, Object, CouponCategoryCompositeViewState, ExternalEvent> {
    @NotNull
    CouponCategoryViewModel getCouponCategoryViewModel();

    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();

    @NotNull
    CouponsAndRebatesListViewModel getCouponsAndRebatesListViewModel();

    /**
     * Top and bottom ads have separate getters of the same AdsViewModel type, and implementations
     * must return non-null for both.
     */
    @NotNull
    AdsViewModel getTopAdsViewModel();

    @NotNull
    AdsViewModel getBottomAdsViewModel();
}
