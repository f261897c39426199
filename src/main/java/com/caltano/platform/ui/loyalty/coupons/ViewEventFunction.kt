/*
 * Sends a coupon's id and visibility change to the view model as a view-event intent.
 */
package com.caltano.platform.ui.loyalty.coupons

internal class ViewEventFunction(
    private val viewModel: DefaultCouponsListViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(couponId: String, isVisible: Boolean) {
        viewModel.onIntent(CouponsListIntent.OnViewEvent(couponId, isVisible))
    }
}
