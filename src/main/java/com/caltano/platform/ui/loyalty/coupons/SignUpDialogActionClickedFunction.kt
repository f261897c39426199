package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class SignUpDialogActionClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * Forwards the sign-up action without arguments. It holds no state besides the view model.
     */
    override operator fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnSignUpDialogActionClicked)
    }
}
