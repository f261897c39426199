package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class RefineSheetApplyClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * Sends only the apply intent, and this class touches no sheet state.
     */
    override operator fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnRefineSheetApplyClicked)
    }
}
