package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the checkout success toast clicked. */
private fun DefaultCartViewModel.checkoutToastClickAction(): () -> Unit = {
    onIntent(CartIntent.OnSuccessfulCheckoutToastClicked)
}
