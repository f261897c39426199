/*
 * Sends the same dismissal intent as LockedReceiptDismissAction, so the two callbacks behave
 * identically when invoked.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class LockedReceiptDismissAlternateAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(
            CouponDetailsIntent.OnLockedReceiptSubmissionDialogDismissed
        )
    }
}
