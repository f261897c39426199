/*
 * Turns a coupon clip callback into a clip intent sent to the view model.
 */
package com.caltano.platform.ui.loyalty.coupons

internal class ClipCouponClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : (String) -> Unit {
    override fun invoke(couponId: String) {
        viewModel.onIntent(CouponsListIntent.OnClipCouponClicked(couponId))
    }
}
