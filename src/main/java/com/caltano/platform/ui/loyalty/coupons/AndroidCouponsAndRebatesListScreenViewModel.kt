/*
 * Wraps the list screen view model for Android and exposes the list view model of the wrapped
 * instance.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Android ViewModel wrapper around a [CouponsAndRebatesListScreenViewModel].
 */
class AndroidCouponsAndRebatesListScreenViewModel(
    vm: CouponsAndRebatesListScreenViewModel,
) : MviViewModelWrapper<CouponsAndRebatesListScreenArguments, CouponsAndRebatesListScreenIntent.OnEmptyStateButtonClicked, CouponsAndRebatesListScreenViewState, ExternalEvent>(vm),
    CouponsAndRebatesListScreenViewModel {
    /**
     * Read once at construction, so later changes to the wrapped property are not seen here.
     */
    override val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel = vm.couponsAndRebatesListViewModel
}
