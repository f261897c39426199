package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the In-Store Digital Coupons option clicked. */
private fun DefaultCartViewModel.inStoreCouponsClickAction(): () -> Unit = {
    onIntent(CartIntent.OnInStoreCouponsClicked)
}
