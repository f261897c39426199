/*
 * Adapts a CouponDetailsViewModel to the Android MviViewModelWrapper while also implementing that
 * same interface, so the wrapper can be used wherever the details view model is expected. Its
 * store, BraleVo and product child view models come straight from the wrapped instance.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsExternalEvent
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel

/**
 * The same vm is passed to the superclass and read for the child properties, so the MVI flow and
 * the children come from one instance.
 */
class AndroidCouponDetailsViewModel(
    vm: CouponDetailsViewModel,
) : MviViewModelWrapper<CouponDetailsArguments, CouponDetailsIntent, CouponDetailsViewState, CouponDetailsExternalEvent>(vm),
    CouponDetailsViewModel {
    // Child view models are captured once from the wrapped view model.
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel = vm.usersCurrentStoreViewModel
    override val braleVoViewModel: BraleVoViewModel = vm.braleVoViewModel
    override val productComponentViewModel: ProductComponentViewModel = vm.productComponentViewModel
}
