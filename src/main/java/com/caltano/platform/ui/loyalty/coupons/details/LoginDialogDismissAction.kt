/*
 * Calls the view model's login-dialog dismissal handler directly rather than sending an intent.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class LoginDialogDismissAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoginDialogDismissed()
    }
}
