/*
 * Turns the view model's dismissDialog into a no-argument callback.
 */
package com.caltano.platform.ui.loyalty.coupons

private fun clipCouponDismissFirst(viewModel: DefaultCouponsListViewModel): () -> Unit = viewModel::dismissDialog
