package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel

/**
 * Android-facing wrapper that passes the shared view model's coupon list child through unchanged.
 */
internal class AndroidViewAllCouponsViewModel(
    vm: ViewAllCouponsViewModel,
) : MviViewModelWrapper<ViewAllCouponsArguments, Any, ViewAllCouponsViewState, ExternalEvent>(vm),
    ViewAllCouponsViewModel {

    /**
     * Exposes the wrapped model's child, so the screen can bind the coupon list directly.
     */
    override val couponsListViewModel: CouponsListViewModel = vm.couponsListViewModel
}
