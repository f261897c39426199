/*
 * Function object that forwards the dialog cancel action to onLoginDialogDismissed on the view
 * model.
 */
package com.caltano.platform.ui.loyalty.coupons.details

internal class CancelButtonDialogState1(private val receiver: DefaultCouponDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onLoginDialogDismissed()
    }
}
