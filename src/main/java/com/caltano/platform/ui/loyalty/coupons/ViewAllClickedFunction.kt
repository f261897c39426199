package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class ViewAllClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * Each call dispatches the intent again, so repeated taps are not collapsed here.
     */
    override operator fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnViewAllClicked)
    }
}
