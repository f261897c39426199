package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class EmptyStateButtonClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * Passed where a () -> Unit is expected. Each call sends exactly one intent.
     */
    override operator fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnEmptyStateButtonClicked)
    }
}
