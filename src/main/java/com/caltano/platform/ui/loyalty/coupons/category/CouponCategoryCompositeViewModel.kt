/*
 * Defines the contract of the coupon category screen's view model. It takes no intents (its intent
 * type is Nothing) and emits plain ExternalEvents. It exposes five child view models: category,
 * current store, the coupons and rebates list, and separate ad models for the top and the bottom.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

interface CouponCategoryCompositeViewModel : ScreenViewModel<CouponCategoryCompositeArguments, Nothing, CouponCategoryCompositeViewState, ExternalEvent> {
    val couponCategoryViewModel: CouponCategoryViewModel

    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel

    val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel

    val topAdsViewModel: AdsViewModel

    val bottomAdsViewModel: AdsViewModel
}
