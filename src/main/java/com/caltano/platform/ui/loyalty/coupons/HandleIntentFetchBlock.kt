/*
 * Triggers a coupon data fetch flagged as a pull-to-refresh.
 */
package com.caltano.platform.ui.loyalty.coupons

private suspend fun handleIntentFetchBlock(viewModel: DefaultCouponsListViewModel) {
    viewModel.fetchData(isPullToRefresh = true)
}
