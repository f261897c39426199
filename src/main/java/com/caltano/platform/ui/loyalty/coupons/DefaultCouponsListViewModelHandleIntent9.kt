/*
 * Starts a view-model data fetch flagged as a pull-to-refresh.
 */
package com.caltano.platform.ui.loyalty.coupons

@Suppress("unused", "UNUSED_PARAMETER")
internal fun DefaultCouponsListViewModel.handleIntent99() {
    fetchData(isPullToRefresh = true)
}
