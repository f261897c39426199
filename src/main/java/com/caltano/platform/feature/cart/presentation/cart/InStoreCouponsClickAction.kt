package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the In-Store Digital Coupons option clicked. */
internal fun DefaultCartViewModel.inStoreCouponsClickAction(): () -> Unit = {
    onIntent(CartIntent.OnInStoreCouponsClicked)
}
