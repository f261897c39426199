/*
 * Callable wrapper that dismisses the view model's dialog each time it is invoked.
 */
package com.caltano.platform.ui.loyalty.coupons.details

internal class DismissDialogAction4(private val receiver: DefaultCouponDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.dismissDialog()
    }
}
