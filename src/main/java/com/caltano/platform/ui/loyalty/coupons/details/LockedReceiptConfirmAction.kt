/*
 * A zero-argument callback that, when invoked, sends the locked-receipt dialog's confirmation
 * intent to the view model.
 */
package com.caltano.platform.ui.loyalty.coupons.details

private class LockedReceiptConfirmAction(
    private val viewModel: DefaultCouponDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(
            CouponDetailsIntent.OnLockedReceiptSubmissionDialogConfirmed
        )
    }
}
