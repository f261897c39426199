/*
 * Like LoginDialogDismissAction, each invocation calls onLoginDialogDismissed directly, with no
 * intent involved.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class LoginDialogDismissAlternateAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoginDialogDismissed()
    }
}
