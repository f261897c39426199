package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class OrderingClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * Keeps a strong reference to the view model for as long as this callback lives.
     */
    override fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnOrderingClicked)
    }
}
