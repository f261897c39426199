/*
 * Wraps the view model's dismissDialog as a no-argument callback function.
 */
package com.caltano.platform.ui.loyalty.coupons

private fun clipCouponDismissSecond(viewModel: DefaultCouponsListViewModel): () -> Unit = viewModel::dismissDialog
