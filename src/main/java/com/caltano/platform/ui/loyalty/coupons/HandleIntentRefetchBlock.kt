/*
 * Refetches coupon data, not as pull-to-refresh, only when isRefetch is true.
 */
package com.caltano.platform.ui.loyalty.coupons

private suspend fun handleIntentRefetchBlock(viewModel: DefaultCouponsListViewModel, isRefetch: Boolean) {
    if (isRefetch) {
        viewModel.fetchData(isPullToRefresh = false)
    }
}
