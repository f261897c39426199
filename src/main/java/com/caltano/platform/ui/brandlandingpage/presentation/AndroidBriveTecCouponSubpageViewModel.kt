package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageViewState

/**
 * Exposes a BriveTecCouponRebateSubpageViewModel through MviViewModelWrapper. The intent type
 * parameter is Any, so the wrapper's type does not narrow the intents it accepts.
 */
class AndroidBriveTecCouponSubpageViewModel(
    viewModel: BriveTecCouponRebateSubpageViewModel
) : MviViewModelWrapper<
        BriveTecCouponRebateSubpageArguments,
        Nothing,
        BriveTecCouponRebateSubpageViewState,
        ExternalEvent
        >(viewModel) {

    // Keeps the typed reference passed to the wrapper, so callers can reach the subpage view model
    // directly.
    val couponRebateSubpageViewModel: BriveTecCouponRebateSubpageViewModel = viewModel
}
