/*
 * When invoked, sends OnSignUpDialogActionClicked to the view model, the same intent
 * SignUpDialogAction sends.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class SignUpAndSignInDialogAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CouponDetailsIntent.OnSignUpDialogActionClicked)
    }
}
