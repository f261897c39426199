package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class SignInDialogActionClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * Holds no state besides the view model, and each call sends one intent.
     */
    override operator fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnSignInDialogActionClicked)
    }
}
