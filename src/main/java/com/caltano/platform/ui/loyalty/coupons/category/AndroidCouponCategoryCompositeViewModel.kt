/*
 * Wraps a CouponCategoryCompositeViewModel so it can serve as an MviViewModelWrapper over
 * composite arguments, view state and external events, while still exposing the same composite
 * interface. The wrapped model goes to the base class, and its five child view models are read
 * once in init and kept in this wrapper's own properties.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

public class AndroidCouponCategoryCompositeViewModel(vm: CouponCategoryCompositeViewModel) :
    MviViewModelWrapper<CouponCategoryCompositeArguments, Nothing, CouponCategoryCompositeViewState, ExternalEvent>(vm),
    CouponCategoryCompositeViewModel {
    public override val couponCategoryViewModel: CouponCategoryViewModel

    public override val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel

    public override val topAdsViewModel: AdsViewModel

    public override val bottomAdsViewModel: AdsViewModel

    public override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel

    /**
     * Each property is read from vm once, at construction. If vm later returns a different child,
     * this wrapper still exposes the first one.
     */
    init {
        this.couponCategoryViewModel = vm.couponCategoryViewModel
        this.couponsAndRebatesListViewModel = vm.couponsAndRebatesListViewModel
        this.topAdsViewModel = vm.topAdsViewModel
        this.bottomAdsViewModel = vm.bottomAdsViewModel
        this.usersCurrentStoreViewModel = vm.usersCurrentStoreViewModel
    }
}
