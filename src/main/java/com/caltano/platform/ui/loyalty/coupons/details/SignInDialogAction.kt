/*
 * Invoking this zero-argument callback sends the sign-in dialog action intent through the view
 * model's onIntent.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class SignInDialogAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CouponDetailsIntent.OnSignInDialogActionClicked)
    }
}
