/*
 * Adapts a ViewAllCouponsViewModel to the MviViewModelWrapper base and also implements the same
 * interface, so callers can get the coupons list child straight from the wrapper.
 */
package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel

internal class AndroidViewAllCouponsViewModel(
    vm: ViewAllCouponsViewModel,
) : MviViewModelWrapper<ViewAllCouponsArguments, Intent, ViewAllCouponsViewState, ExternalEvent>(vm),
    ViewAllCouponsViewModel {

    /**
     * Read once from the wrapped model at construction, so the getter keeps returning that same
     * instance.
     */
    private val couponsListViewModel: CouponsListViewModel = vm.couponsListViewModel

    override fun getCouponsListViewModel(): CouponsListViewModel = couponsListViewModel
}
