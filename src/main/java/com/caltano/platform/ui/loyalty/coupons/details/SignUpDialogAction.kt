/*
 * A zero-argument callback that forwards the sign-up dialog action intent to the view model's
 * onIntent.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class SignUpDialogAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CouponDetailsIntent.OnSignUpDialogActionClicked)
    }
}
