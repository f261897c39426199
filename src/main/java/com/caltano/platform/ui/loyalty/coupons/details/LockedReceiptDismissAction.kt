/*
 * A zero-argument callback that sends the locked-receipt dialog's dismissal intent to the view
 * model when invoked.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class LockedReceiptDismissAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(
            CouponDetailsIntent.OnLockedReceiptSubmissionDialogDismissed
        )
    }
}
