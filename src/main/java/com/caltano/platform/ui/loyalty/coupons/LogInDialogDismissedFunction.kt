package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callback to the respective intent.
 */
internal class LogInDialogDismissedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : () -> Unit {
    /**
     * The dismissal is forwarded as an intent, and this class keeps no dialog state.
     */
    override operator fun invoke() {
        viewModel.onIntent(CouponsListIntent.OnLogInDialogDismissed)
    }
}
