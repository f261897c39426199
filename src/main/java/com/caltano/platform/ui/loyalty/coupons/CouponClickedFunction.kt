package com.caltano.platform.ui.loyalty.coupons

/**
 * Implementation delegating the callbacks to the respective intents.
 */
internal class CouponClickedFunction(
    private val viewModel: DefaultCouponsListViewModel
) : (String) -> Unit {
    /**
     * Each call forwards the raw id with no validation or deduplication here.
     */
    override fun invoke(couponId: String) {
        viewModel.onIntent(CouponsListIntent.OnCouponClicked(couponId))
    }
}
